/*
 * Base for the Firebase messaging service that lazily creates a Hilt ServiceComponentManager and
 * uses its component to inject PepperFcmService's fields once, during onCreate. generatedComponent
 * goes through componentManager, which builds the manager on first use under a lock.
 */
package app.fcm.hilt;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.elnono.tenants.tenantname.services.fcm.PepperFcmService;
import androidx.annotation.CallSuper;

public abstract class BaseFcmService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards against injecting twice; it is set before the inject call, so a failing injection is
   * not retried.
   */
  public boolean injected = false;

  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((PepperFcmServiceComponent) generatedComponent()).injectPepperFcmService((PepperFcmService) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so the fields are already set when the parent's
    // start-up code runs.
    injectIfNeeded();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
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

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }
}
