package app.injection.locationdetails;

import Ad.g_2;

import Jd.d_2;
import Jd.f_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.BaseView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import k.L_2;
import k.i_2;

import app.fragment.context.a_2;

import androidx.viewbinding.ViewBinding;

/**
 * Fragment base with a view and presenter whose members are injected in onAttach. inject() passes
 * this to injectLocationDetails, which accepts only a LocationDetailsFragment.
 */
public abstract class HiltPresenterFragment<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> extends BaseFragment<V, T, VB> implements d_2 {
  public ContextWrapper contextWrapper;

  public boolean contextInjected;

  /**
   * volatile is needed so the unlocked first check in componentManager() never sees a half-built manager.
   */
  public volatile g_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @i_2
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @L_2
  @i_2
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattaching to another activity. The cached wrapper would keep referring to the one
    // it was first built for.
    f_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    // The wrapper is created once, on the first attach or getContext() call, and kept for the
    // fragment's life.
    if (contextWrapper == null) {
      contextWrapper = g_2.b(super.getContext(),this);
      contextInjected = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When not attached and no injected context exists, null is returned rather than building a
    // wrapper around a null base context.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g_2.c(inflater,this));
  }

  // Double-checked locking so the component manager is created only once.
  @Override
  public final g_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  // Member injection runs at most once per instance.
  public void inject() {
    if (!injected) {
      // Marked before injecting, so a re-entrant inject() call cannot run injection twice.
      injected = true;
      ((LocationDetailsComponent) generatedComponent()).injectLocationDetails(Jd.i_2.<LocationDetailsFragment>unsafeCast(this));
    }
  }
}
