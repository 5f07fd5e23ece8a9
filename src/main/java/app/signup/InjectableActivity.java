/*
 * Base activity that wires Hilt injection into the sign-up screen. The constructor registers a
 * listener whose callback runs inject once a context exists, injecting this instance through the
 * lazily created component. onCreate then takes the SavedStateHandleHolder from the same component
 * manager and gives it view-model extras when it is invalid, and onDestroy clears it.
 * componentManager is created at most once, under componentLock.
 */
package app.signup;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.annotation.CallSuper;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.UnsafeCasts;

import app.auth.BaseAuthActivity;
import app.base.BasePresenter;
import app.base.BaseView;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableActivity<View extends BaseView, Presenter extends BasePresenter<View>> extends BaseAuthActivity<View, Presenter> implements GeneratedComponentManagerHolder {
   /**
    * Marked volatile so a thread that skips the lock in componentManager() still sees a fully
    * constructed manager.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock;
   public SavedStateHandleHolder activityLifecycleHelper;
   /**
    * Set before the injection call, so a later inject() call returns without injecting again.
    */
   public boolean injected;

   public InjectableActivity() {
      componentLock = new Object();
      injected = false;
      registerInjectionListener();
   }

   // Injection runs as soon as a context becomes available.
   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            InjectableActivity.this.inject();
         }
      });
   }

   private void injectIfNeeded() {
      // Skipped unless the application is a GeneratedComponentManager. In that case activityLifecycleHelper stays
      // null and onDestroy leaves it alone.
      if (getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder helper = componentManager().getSavedStateHandleHolder();
         activityLifecycleHelper = helper;
         // Extras are set only when the holder reports itself invalid; a valid holder is left
         // unchanged.
         if (helper.isInvalid()) {
            helper.setExtras(getDefaultViewModelCreationExtras());
         }
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   // Lazily creates the component manager with double-checked locking.
   @Override
   public final ActivityComponentManager componentManager() {
      if (componentManager == null) {
         Object obj = componentLock;
         synchronized (obj) {
            if (componentManager == null) {
               componentManager = createComponentManager();
            }
         }
      }
      return componentManager;
   }

   /**
    * componentManager() calls this under the lock, and only while no manager exists yet.
    */
   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public void inject() {
      if (!injected) {
         injected = true;
         
         // Both casts throw ClassCastException unless the generated component implements
         // SignUpActivityInjector and the runtime instance is a SignUpActivity.
         SignUpActivityInjector injector = (SignUpActivityInjector)this.generatedComponent();
         
         SignUpActivity activity = (SignUpActivity)UnsafeCasts.unsafeCast(this);
         
         injector.injectSignUpActivity(activity);
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory with Hilt's activity factory so view models can receive
      // injected dependencies.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   @CallSuper
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate; componentManager() returns the manager created earlier or
      // creates it now.
      injectIfNeeded();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // This is null when the application is not a GeneratedComponentManager, because
      // injectIfNeeded then never assigns it.
      if (activityLifecycleHelper != null) {
         activityLifecycleHelper.clear();
      }
   }
}
