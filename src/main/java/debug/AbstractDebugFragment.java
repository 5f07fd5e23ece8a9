/*
 * Hooks a base fragment into a Hilt fragment component and injects it as a DebugFragment. Either
 * onAttach overload first builds a context wrapper around the host context, then injects.
 * Injection gets the component from a FragmentComponentManager, created lazily under
 * componentLock, and casts it to DebugComponent. getContext and onGetLayoutInflater hand out
 * wrapped contexts in place of the plain ones.
 */
package debug;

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

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AbstractDebugFragment<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding>
    extends BaseFragment<V, T, VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach and never replaced once built; getContext returns it instead of
   * the host context.
   */
  public ContextWrapper contextWrapper;

  /**
   * True keeps getContext returning the wrapper after the host context goes null, while false
   * makes it return null then. It is set only when the wrapper is built.
   */
  public boolean contextAvailable;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponent();
    injectIfNecessary();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check passes on first attach because no wrapper exists yet. Later it passes only when
    // FragmentComponentManager.findActivity(wrapper) is this same activity.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponent();
    injectIfNecessary();
  }

  private void ensureComponent() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureComponent();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning binds the inflater to a wrapped context, so views inflated for this fragment receive
    // that wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: volatile lets threads that skip the lock see a fully built manager,
    // and the inner check stops two racing callers from both creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The cast throws ClassCastException if generatedComponent() does not return a DebugComponent.
   */
  public void injectIfNecessary() {
    if (!injected) {
      // Set before inject, so injection happens once when both onAttach overloads run or attach
      // repeats, and a failing inject is not retried.
      injected = true;
      DebugComponent component = (DebugComponent) generatedComponent();
      DebugFragment debugFragment = UnsafeCasts.unsafeCast(this);
      component.inject(debugFragment);
    }
  }
}
