package app.bill.injection;

import Hd.OriginatingElement;

import Jd.GeneratedEntryPoint;

import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;

import sd.InstallIn;

import ud.ActivityComponent;

@OriginatingElement(topLevelClass = BillMainActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BillMainActivityComponent {
  /**
   * Fills BillMainActivity's injected members. The cast in inject() relies on the component
   * implementing this.
   */
  void injectActivity(BillMainActivity activity);
}
