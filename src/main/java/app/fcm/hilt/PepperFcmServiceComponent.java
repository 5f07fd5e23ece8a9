package app.fcm.hilt;

import Jd.e_2;

import com.elnono.tenants.tenantname.services.fcm.PepperFcmService;

@Hd.a_2(topLevelClass = PepperFcmService.class)
@e_2
@sd.e_2(ud.d_2.class)
public interface PepperFcmServiceComponent {
  /**
   * Called from BaseFcmService.injectIfNeeded during onCreate.
   */
  void injectPepperFcmService(PepperFcmService service);
}
