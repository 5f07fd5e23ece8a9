package app.bill.injection;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.base.BaseView;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.annotation.CallSuper;
import androidx.viewbinding.ViewBinding;

/**
 * Base for BillMainActivity. It links the activity to its generated activity component and injects
 * it once, when a context first becomes available.
 */
public abstract class BillMainActivityBase<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> extends BaseActivity<V, T, VB> implements GeneratedComponentManagerHolder {
  // Holder that receives the view model creation extras and is cleared on destroy.
  public SavedStateHandleHolder componentManagerHolder;

  // Holds the manager that retains the component. Lazy and volatile for thread-safety.
  public volatile ActivityComponentManager componentManagerCache;

  // Lock object for component manager creation.
  public final Object componentLock = new Object();

  // Whether this activity is injected.
  public boolean injected = false;

  public BillMainActivityBase() {
    // Set up the OnContextAvailableListener.
    this.registerInjectionListener();
  }

  // Injects once a context is available.
  private void registerInjectionListener() {
    // Registered in the constructor so the listener exists before onCreate dispatches context
    // availability. Injection then happens before subclass onCreate bodies run.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Passes the view model creation extras to the holder while it is invalid.
  private void injectIfNeeded() {
    // Only an application that is a GeneratedComponentManager supplies a saved-state holder.
    // Otherwise componentManagerHolder stays null, which onDestroy allows for.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManagerHolder = componentManager().getSavedStateHandleHolder();
      if (componentManagerHolder.isInvalid()) {
        componentManagerHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile read skips the lock once the manager is set, and the
    // second check stops two threads from each creating a manager.
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  // Creates the component manager; subclasses may override.
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    // The flag is set before injecting, so a repeated or nested call does nothing.
    if (!injected) {
      injected = true;
      ((BillMainActivityComponent) generatedComponent()).injectActivity(
          (BillMainActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so this activity can create Hilt view models.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  // The bill keeps no back stack of its own to follow.
  @Override
  public void onBackStackChanged() {
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when injectIfNeeded never assigned it.
    if (componentManagerHolder != null) {
      componentManagerHolder.clear();
    }
  }
}
