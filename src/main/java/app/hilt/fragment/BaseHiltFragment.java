package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.BaseView;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.fragment.context.FragmentContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseHiltFragment<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding>
    extends BaseFragment<V, T, VB>
    implements GeneratedComponentManagerHolder {

  // Lock for component creation.
  public final Object componentLock = new Object();
  public boolean disableGetContextFix;

  // Holds on to the ContextWrapper created for generating the component.
  public ContextWrapper componentContext;
  // Lazily created manager of this fragment's component.
  public volatile FragmentComponentManager componentManager;
  // Whether this Fragment has already been injected.
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super so that super.getContext() is set when the wrapper is built.
    initComponentContext();
    inject();
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An already wrapped context must belong to the same activity.
    ContextWrapper wrappedContext = componentContext;
    // A wrapper from an earlier attach must belong to this same activity, so re-attaching to a
    // different activity fails here.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initComponentContext();
    inject();
  }

  private void initComponentContext() {
    if (componentContext == null) {
      // The wrapper is built only once. Later attaches and getContext() calls reuse it.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach this returns null. Once a wrapper exists and disableGetContextFix is set,
    // the wrapper is returned even while super has no context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default one, so view models can still fall back to it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflate views with the component's context wrapper.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive the component context wrapper rather than the plain activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built holder.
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

  // Injects this fragment only once.
  public void inject() {
    // Both onAttach overloads call this. The flag lets only the first call inject, and it is set
    // before injecting.
    if (!injected) {
      injected = true;
      ((FragmentComponent) generatedComponent()).inject((VerifiedLoginFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /** The styler of the screen's views, as the screen names it. */
  public ui.UiDecorator getViewStyler() {
    return getUiDecorator();
  }
}
