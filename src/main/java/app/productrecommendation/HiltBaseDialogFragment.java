/*
 * Base bottom-sheet dialog that lets Hilt inject a ProductRecommendationDialog. Attaching builds
 * one context wrapper around the host and injects once through DialogComponent. getContext and
 * inflaters hand out that wrapper so views and view models resolve from the dialog's component. A
 * single component manager is created on first request and reused.
 */
package app.productrecommendation;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import app.base.BaseBottomSheetDialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseDialogFragment<VB extends ViewBinding>
    extends BaseBottomSheetDialog<VB> implements GeneratedComponentManagerHolder {

  /**
   * Built on first attach and kept; later attaches are compared against the activity it wraps.
   */
  public ContextWrapper contextWrapper;
  /**
   * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled, consulted by getContext when
   * no host context exists.
   */
  public boolean contextChecked;
  /**
   * Volatile so threads passing the unsynchronized null check in componentManager see a complete
   * object.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Prevents a second injection when both onAttach overloads run.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.initContext();
    this.injectIfNeeded();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A different activity on a later attach fails here, since the existing wrapper and injected
    // members are tied to the first one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    this.initContext();
    this.injectIfNeeded();
  }

  private void initContext() {
    if (contextWrapper == null) {
      // Runs after super.onAttach so the host context is available to wrap.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Detached with the flag false gives null; otherwise the wrapper is returned, created if still
    // missing.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    this.initContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Inflated views get a context wrapping this dialog, giving them access to its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models requested from this dialog are built through its component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked lazy creation of the component manager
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
      // Set before injecting so that a re-entrant call returns without injecting again.
      injected = true;
      ((DialogComponent) generatedComponent())
          .injectDialog(((ProductRecommendationDialog) UnsafeCasts.unsafeCast(this)));
    }
  }
}
