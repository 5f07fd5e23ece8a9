/*
 * Base for dialog fragments that Hilt injects. On attach, either onAttach overload first wraps the
 * fragment's context once (initContext) and then injects the fragment a single time through the
 * generated component. That order matters, because the component is built from this fragment after
 * its wrapper exists. The component manager is created lazily under a lock and is shared by
 * generatedComponent and componentManager. getContext and onGetLayoutInflater hand out the wrapped
 * context, and the default ViewModel factory goes through Hilt's fragment factory.
 */
package app.injection;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import app.base.BaseDialogFragment;
import app.base.BasePresenter;
import app.base.BaseView;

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

/**
 * Injection casts UnsafeCasts.unsafeCast(this) to PhysicalStampAwardDialog, so it only works when that call
 * yields that type.
 */
public abstract class BaseHiltFragment<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> extends BaseDialogFragment<V, T, VB> implements GeneratedComponentManagerHolder {
  /**
   * Used only to guard the one-time creation of componentManager in componentManager().
   */
  public final Object componentLock = new Object();

  /**
   * Volatile so that the unlocked first read in componentManager() sees a fully built manager that
   * another thread published.
   */
  public volatile FragmentComponentManager componentManager;

  public ContextWrapper hiltContext;

  /**
   * When true, getContext keeps returning hiltContext even after the base context has gone null.
   */
  public boolean hasRetainedContext;

  /**
   * Set before inject runs, so a repeated attach never injects the same fragment twice.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectIfNeeded();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A first attach always passes because hiltContext is still null; a later attach fails only if
    // its activity differs from the one the existing wrapper was built on.
    Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectIfNeeded();
  }

  private void initContext() {
    // Builds the wrapper and reads the retain flag only once, both from the same base context;
    // later calls keep the first wrapper.
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment=*/this);
      hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment reports no context unless the retain flag was set when the wrapper was
    // first built.
    if (super.getContext() == null && !hasRetainedContext) {
      return null;
    }
    initContext();
    return hiltContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone gets a wrapper built around the inflater itself, so views inflated through it see
    // the Hilt-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment=*/this));
  }

  /**
   * Creates the component manager for this class.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Get the component manager for this class, creating it on first use.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check skips locking once the manager exists; the inner check stops two threads
    // that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((PhysicalStampAwardDialog) UnsafeCasts.unsafeCast(this));
    }
  }
}
