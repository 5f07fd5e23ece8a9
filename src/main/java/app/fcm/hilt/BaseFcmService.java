package app.fcm.hilt;

import Ad.o_2;

import Jd.d_2;
import Jd.i_2;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.elnono.tenants.tenantname.services.fcm.PepperFcmService;

/**
 * PepperFcmService gets its dependencies when the service is created, before the base class runs
 * its own onCreate.
 */
public abstract class BaseFcmService extends FirebaseMessagingService implements d_2 {
  public volatile o_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set first, so repeat calls skip injection.
      injected = true;
      ((PepperFcmServiceComponent) generatedComponent()).injectPepperFcmService((PepperFcmService) i_2.a(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @k.i_2
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so the fields are already set when base setup runs.
    injectIfNeeded();
    super.onCreate();
  }

  @Override
  public final o_2 componentManager() {
    // Double checked locking.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public o_2 createComponentManager() {
    return new o_2(this);
  }
}
