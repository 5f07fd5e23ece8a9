/*
 * Base dialog fragment that connects a LocationsDialogFragment to Hilt. On attach it builds, once,
 * a context wrapper from the host context and injects the fragment's fields through the lazily
 * created FragmentComponentManager; getContext then returns that wrapper, and the layout inflater
 * and default ViewModel factory are routed through Hilt as well.
 */
package app.fragment.hilt;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.base.BaseDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import androidx.annotation.MainThread;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import androidx.annotation.CallSuper;

public abstract class BaseHiltFragment<VB extends ViewBinding> extends BaseDialog<VB> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Wrapper from FragmentComponentManager.createContextWrapper; set once in initializeContext and
   * handed out by getContext.
   */
  public ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper even after the host context is gone.
   */
  public boolean contextRetained;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both attach overloads may run for one attach; the null check in initializeContext and the
    // injected flag turn the second pass into a no-op.
    initializeContext();
    injectIfNeeded();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach or a reattach to the same activity; attaching to another activity
    // fails, since the kept wrapper would still point at the old one.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "

        + "Hilt Fragments should not be retained.");
    initializeContext();
    injectIfNeeded();
  }

  private void initializeContext() {
    if (componentContext == null) {
      // Reads super.getContext rather than getContext, because the override calls
      // initializeContext and would recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((HiltFragmentComponent) generatedComponent()).injectLocationsDialogFragment((LocationsDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  // Use getContext() to provide the fragment context but maintain the base class return type.
  @Override
  public Context getContext() {
    // Detached with the fix active: return null like a plain fragment; otherwise the wrapper is
    // built if needed and returned.
    if (super.getContext() == null && !contextRetained) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses the context from FragmentComponentManager.createContextWrapper in place of the host's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }
}
