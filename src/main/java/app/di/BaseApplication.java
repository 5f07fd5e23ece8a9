/*
 * Builds the app-wide Dagger singleton component through an ApplicationComponentManager and
 * injects the TenantApplication into it at the start of onCreate. The supplier creates the
 * generated component with this application as its context module. hiltInternalInject casts that
 * component to the generated injector and injects, guarded by a flag so it runs once.
 */
package app.di;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.elnono.tenants.tenantname.DaggerTenantApplication_HiltComponents_SingletonC;
import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.TenantApplication_GeneratedInjector;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's application base for {@link TenantApplication}: holds the singleton component (the
 * Dagger-generated implementation of {@code TenantApplication_HiltComponents.SingletonC}) and
 * injects the application before its onCreate runs.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set before injecting, so any later call to hiltInternalInject, from onCreate or a subclass,
   * does nothing.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The manager calls this when the component is first requested. The application itself is
      // passed in as the context module.
      return DaggerTenantApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting before super.onCreate means injected fields are already set for any code that runs
    // after this call.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((TenantApplication_GeneratedInjector) generatedComponent())
          .injectTenantApplication(UnsafeCasts.<TenantApplication>unsafeCast(this));
    }
  }
}
