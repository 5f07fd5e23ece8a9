/*
 * Connects this fragment to Hilt. On attach, it wraps the host context in a component-aware
 * ContextWrapper, then injects the fragment once through FragmentInjector, using a lazily built
 * FragmentComponentManager. getContext and onGetLayoutInflater return wrapped contexts, and the
 * default ViewModel factory is replaced by Hilt's. The wrapper is built only once and is reused on
 * every later attach.
 */
package auth.resetpass;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.BasePresenter;
import app.base.BaseView;
import app.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

public abstract class BaseHiltFragment<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> extends BaseFragment<V, T, VB> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Read from FragmentGetContextFix when the wrapper is first built. When true, getContext still
   * returns the wrapper after super.getContext() becomes null.
   */
  public boolean disableContextCheck;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The context is wrapped before injection runs. The injected flag makes any later attach skip
    // injection.
    initializeContext();
    injectFragment();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects an attach to a different activity. The fragment keeps its first wrapper and its
    // injected state, so attaching it to a new activity would leave it using the old activity's
    // context.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectFragment();
  }

  private void initializeContext() {
    // Only the first call builds the wrapper and reads the flag; later calls change neither.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the flag false, a detached fragment returns null here, matching the usual
    // Fragment.getContext behaviour.
    if (super.getContext() == null && !disableContextCheck) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper built from it, so views inflated for this fragment get
    // a context tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Same double-checked locking as in the activity: checked once without the lock, then again
    // under componentManagerLock, so only one manager is created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  public void injectFragment() {
    // The fragment's onAttach(Context) also calls onAttach(Activity), so both overloads can run
    // during one attach. Setting the flag first makes injection happen only once. The cast below
    // requires this instance to be a ResetPasswordFragment.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).injectFragment((ResetPasswordFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
