/*
 * Hilt entry point installed in the service component; BaseFcmService casts its generated
 * component to this type to inject a PepperFcmService instance.
 */
package app.fcm.hilt;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.elnono.tenants.tenantname.services.fcm.PepperFcmService;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = PepperFcmService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface PepperFcmServiceComponent {
  void injectPepperFcmService(PepperFcmService service);
}
