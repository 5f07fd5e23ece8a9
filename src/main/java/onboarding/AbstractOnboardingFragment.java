/*
 * Gives a base fragment Hilt injection as an OnboardingFragment. Both onAttach overloads wrap the
 * host context once via ensureComponent and then inject once via injectIfNecessary. Injection
 * fetches the component from a FragmentComponentManager built lazily under componentLock and casts
 * it to OnboardingComponent. Contexts handed out by getContext and by the layout inflater are the
 * manager's wrappers, not the raw host context.
 */
package onboarding;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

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

import java.lang.Deprecated;
import androidx.annotation.CallSuper;

import androidx.viewbinding.ViewBinding;

public abstract class AbstractOnboardingFragment<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding>
    extends BaseFragment<V, T, VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first attach and is never replaced after; its being null is what lets the
   * first onAttach(Activity) pass its check.
   */
  public ContextWrapper contextWrapper;

  /**
   * Decides what getContext returns once the host context is gone: true still returns the wrapper,
   * false returns null. The value is fixed when the wrapper is first built.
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

  @Deprecated
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check always passes on first attach because the wrapper is still null. Afterwards it
    // needs FragmentComponentManager.findActivity(wrapper) to be this exact activity.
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
    // The clone carries a wrapped context, so views inflated through it see the component
    // manager's wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read is the fast path. The second check under the lock keeps two threads from
    // each building a manager, and volatile publishes the finished one.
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
   * The cast throws ClassCastException if generatedComponent() does not return an OnboardingComponent.
   */
  public void injectIfNecessary() {
    if (!injected) {
      // Flipping the flag before injecting means the second onAttach overload or a re-attach skips
      // injection, and an inject that throws is not attempted again.
      injected = true;
      OnboardingComponent component = (OnboardingComponent) generatedComponent();
      OnboardingFragment onboardingFragment = UnsafeCasts.unsafeCast(this);
      component.inject(onboardingFragment);
    }
  }
}
