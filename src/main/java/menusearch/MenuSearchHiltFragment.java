/*
 * Gives the menu search fragment a Hilt component context and injects it once it is attached.
 * getContext and onGetLayoutInflater return wrappers that FragmentComponentManager builds over the
 * host context, so views inflated by the fragment resolve against the fragment component. The
 * component manager is created lazily under componentManagerLock. injectFragment casts the
 * generated component to PreOrderMenuSearchFragmentInjector and injects this instance as
 * PreOrderMenuSearchFragment. Both onAttach overloads build the context before they inject.
 */
package menusearch;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base2.ProductRecommendationContract;
import app.base2.RecommendationBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The menu search's Hilt base (what Hilt's plugin would generate): the fragment's component context,
 * and its injection through PreOrderMenuSearchFragmentInjector on attach.
 */
public abstract class MenuSearchHiltFragment<V extends ProductRecommendationContract.View2, T extends ProductRecommendationContract.Presenter<V>, VB extends ViewBinding> extends RecommendationBaseFragment<V, T, VB>
    implements GeneratedComponentManagerHolder {
public volatile FragmentComponentManager componentManager;

public final Object componentManagerLock = new Object();

public boolean disableGetContextFix;

public boolean injected = false;

public ContextWrapper componentContext;

  @Override
  public Context getContext() {
    // Returns null while the base context is null, unless the fix flag was read as disabled; that
    // flag is only set once the wrapper exists, so the earlier wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  private void initComponentContext() {
    // The wrapper is built once and reused on every later call.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // On a repeat attach, the wrapper built earlier must belong to this same activity, or the
    // check fails.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectFragment();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectFragment();
  }

  public void injectFragment() {
    // Only the first call injects, so running both onAttach overloads does not inject twice.
    if (injected) return;
    injected = true;
    ((PreOrderMenuSearchFragmentInjector) generatedComponent())
            .injectFragment(UnsafeCasts.<PreOrderMenuSearchFragment>unsafeCast(this));
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the component wrapper, so views inflated through it reach the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field is checked once without the lock and again under it, so at most one
    // manager is created.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the base factory, so Hilt view models are built through the component.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
