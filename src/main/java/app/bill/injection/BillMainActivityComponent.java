/*
 * Entry point in the activity component that BillMainActivity field injection goes through.
 */
package app.bill.injection;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(topLevelClass = BillMainActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BillMainActivityComponent {
  /**
   * BillMainActivityBase.inject() casts its generated component to this interface and calls this
   * once per activity instance.
   */
  void injectActivity(BillMainActivity activity);
}
