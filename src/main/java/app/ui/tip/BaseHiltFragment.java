/*
 * Base fragment that wires Hilt injection into BaseFragment. Both onAttach overloads first wrap
 * the host context in a component-aware ContextWrapper, then call inject(). inject() asks the
 * lazily created FragmentComponentManager for the component and injects this fragment, as a
 * PreferencesFragment, only once. getContext() and the layout inflater both hand out wrapped
 * contexts, so inflated views and view models reach the fragment's component.
 */
package app.ui.tip;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.BaseView;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltFragment<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> extends BaseFragment<V, T, VB> implements GeneratedComponentManagerHolder {

  public ContextWrapper componentContext;

  public boolean disableGetContext;

  /**
   * Guards inject() so that a repeated attach does not inject members a second time. It is never
   * reset.
   */
  public boolean injected = false;

  public final Object componentLock = new Object();

  /**
   * Created on the first componentManager() call under componentLock. It is volatile so the
   * unlocked first null check sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach passes because componentContext is still null. A later attach to a
    // different activity fails the state check, since the stored wrapper belongs to the old
    // activity.
    boolean componentFragment =
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity;
    Preconditions.checkState(
        componentFragment,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  private void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper, from the raw host context, and later consulted by
      // getContext().
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, super.getContext() is null and this returns null. The exception is when the
    // FragmentGetContextFix flag is set: then it falls through and returns the stored wrapper.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper tied to this fragment, so views inflated through it
    // can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called from both onAttach overloads after initializeContext. The cast treats the concrete
   * fragment as a PreferencesFragment for the PreferencesComponent entry point.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((PreferencesComponent) generatedComponent()).inject((PreferencesFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
