package app.fragment.hilt;

import Jd.d_2;

import app.base.BaseDialog;

import Ad.g_2;

import Jd.f_2;

import k.L_2;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Injection runs on attach, and getContext() hands out the wrapped component context rather than
 * the host's own.
 */
public abstract class BaseHiltFragment<VB extends ViewBinding> extends BaseDialog<VB> implements d_2 {
  public volatile g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public ContextWrapper componentContext;

  public boolean contextRetained;

  @k.i_2
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectIfNeeded();
  }

  @k.i_2
  @Override
  @L_2
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapped context is built only once, so reattaching to a different activity would keep a
    // stale wrapper; this check rejects that case.
    f_2.d(componentContext == null
        || g_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! "

        + "Hilt Fragments should not be retained.");
    initializeContext();
    injectIfNeeded();
  }

  /**
   * Only the first call wraps the context; later calls keep that wrapper even if the base context
   * changes.
   */
  private void initializeContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), /* fragment= */ this);
      // Lets getContext() keep returning the wrapper after the base context has gone.
      contextRetained = vd.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final g_2 componentManager() {
    // Double checked locking.
    if (componentManager == null) {
      // The field is volatile, so once the manager is published, other threads see a fully built
      // one.
      synchronized (componentLock) {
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

  public void injectIfNeeded() {
    // The flag is set before injecting, so a second onAttach never injects twice.
    if (!injected) {
      injected = true;
      ((HiltFragmentComponent) generatedComponent()).injectLocationsDialogFragment((LocationsDialogFragment) Jd.i_2.a(this));
    }
  }

  // Use getContext() to provide the fragment context but maintain the base class return type.
  @Override
  public Context getContext() {
    // Returns null while detached unless the context was marked as retained.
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
    // The cloned inflater uses the context from g_2.c in place of the host's.
    return inflater.cloneInContext(g_2.c(inflater, /* fragment= */ this));
  }
}
