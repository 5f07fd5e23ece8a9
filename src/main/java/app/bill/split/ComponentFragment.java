/*
 * Base fragment that ties dependency injection to the attach lifecycle. On attach it wraps the
 * host context for the fragment component, then injects the subclass once through
 * BillFragmentComponent. The component manager is built lazily and shared. getContext and the
 * layout inflater hand out the wrapped context, and the default ViewModel factory goes through
 * Hilt's fragment factory.
 */
package app.bill.split;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.base.BasePresenter;
import app.base.BasePresenterFragment;
import app.base.BaseView;
import dagger.hilt.internal.Preconditions;

/** @noinspection all*/
public abstract class ComponentFragment<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding>
    extends BasePresenterFragment<V, T, VB> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public boolean disableGetContext;

  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected;

  public ComponentFragment() {
    injected = false;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A first attach passes, and so does re-attaching to the same activity. Attaching to a
    // different activity while an old wrapper is still set fails here, because that wrapper and
    // the injected objects belong to the first activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    if(componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if(!injected) {
      // Both onAttach overloads call inject, and the flag is set before injecting, so members are
      // injected only once per instance.
      injected = true;
      ((BillFragmentComponent) generatedComponent()).inject((BillSplitByPercentFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null. Unless the context fix is disabled, this branch
    // returns null instead of building a wrapper around a null base.
    if(super.getContext() == null && !disableGetContext) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapped context lets views inflated by this fragment reach the
    // fragment component through their context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check inside the lock stops two threads from each creating one.
    if(cachedComponentManager == null) {
      synchronized(componentLock) {
        if(cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
