/*
 * Connects this activity to Hilt dependency injection. The constructor registers a context
 * listener, so that once a Context exists, injectActivity gets the generated component from the
 * lazily built ActivityComponentManager and injects the instance through PreOrderActivityInjector.
 * In onCreate, if the application implements GeneratedComponentManager, the activity takes the
 * SavedStateHandleHolder from that same manager, and onDestroy clears it. The injected flag limits
 * injection to at most one run per activity instance.
 */
package activities;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.base.BasePresenter;
import app.base.BaseView;
import app.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;

public abstract class BaseHiltActivity<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> extends BaseActivity<V, T, VB> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until onCreate runs inside an application that implements
   * GeneratedComponentManager, which is why onDestroy checks it for null before clearing.
   */
  public SavedStateHandleHolder lifecycleComponent;

  /**
   * Volatile so the double-checked locking in componentManager() can read a fully published
   * manager without taking componentManagerLock on every call.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public BaseHiltActivity() {
    // Registered in the constructor so injection runs as soon as the activity has a context, not
    // on some later lifecycle call.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void initLifecycleComponent() {
    if (getApplication() instanceof GeneratedComponentManager) {
      final ActivityComponentManager componentManager = componentManager();
      lifecycleComponent = componentManager.getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid; a valid holder keeps its
      // current state.
      if (lifecycleComponent.isInvalid()) {
        lifecycleComponent.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked check avoids the lock once the manager exists, and the
    // locked recheck stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectActivity() {
    if (!injected) {
      // The flag is set before the injection call, so a repeated context callback, or a call after
      // a failed injection, does nothing. The cast below treats this instance as a
      // PreOrderOC2Activity, so any other subclass fails at runtime with ClassCastException.
      injected = true;
      ((PreOrderActivityInjector) generatedComponent()).injectActivity((PreOrderOC2Activity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt can supply view models, with the superclass factory as
    // the fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate, when the context listener has already done the injection.
    initLifecycleComponent();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when initLifecycleComponent skipped setup, for example when the application is not a
    // GeneratedComponentManager.
    if (lifecycleComponent != null) {
      lifecycleComponent.clear();
    }
  }
}
