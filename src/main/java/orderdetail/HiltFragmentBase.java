/*
 * Makes the order detail fragment injectable. On attach it wraps the host context and then injects
 * once through the fragment component. That component comes from a manager created lazily under
 * double-checked locking. getContext and the layout inflater hand out wrappers instead of the raw
 * context, so lookups and inflated views see the component context.
 */
package orderdetail;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.BaseView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.viewbinding.ViewBinding;

/**
 * Base for OrderDetailOc2Fragment. It injects the fragment on attach and hands out a context
 * wrapper in place of the raw context.
 */
public abstract class HiltFragmentBase<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> extends BaseFragment<V, T, VB> implements GeneratedComponentManagerHolder {
  /**
   * The ContextWrapper created by {@link FragmentComponentManager}.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set once in initializeContext. When true, getContext returns the wrapper even while
   * super.getContext() is null.
   */
  public boolean disableGetContextFix;

  // Holds the manager that retains the component. Lazy and volatile for thread-safety.
  public volatile FragmentComponentManager componentManagerHolder;

  // Lock object for component manager creation.
  public final Object componentLock = new Object();

  // Whether this fragment is injected.
  public boolean injected = false;

  public HiltFragmentBase() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both attach overloads run the same two steps. initializeContext and inject each guard
    // themselves, so the work happens once even if both overloads run.
    initializeContext();
    inject();
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when a wrapper already exists for a different activity, such as a fragment reattached
    // to a recreated activity. A first attach, with a null wrapper, always passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  private void initializeContext() {
    if (contextWrapper == null) {
      // Reads the raw host context through super.getContext(). Calling this class's getContext
      // here would loop back into initializeContext.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context, null is returned unless the flag is set. Otherwise the existing
    // wrapper, or one created now, is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clone the inflater with the fragment's context wrapper.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call makes a fresh wrapper around the inflater, so views inflated with it get a context
    // tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile read lets later callers skip the lock. The second check inside the lock stops
    // two threads from each creating a manager.
    if (componentManagerHolder == null) {
      synchronized (componentLock) {
        if (componentManagerHolder == null) {
          componentManagerHolder = createComponentManager();
        }
      }
    }
    return componentManagerHolder;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    // The flag is set before injecting. The cast below needs this object to be an
    // OrderDetailOc2Fragment; any other subclass fails at runtime.
    if (!injected) {
      injected = true;
      ((OrderDetailComponent) generatedComponent()).injectFragment((OrderDetailOc2Fragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
