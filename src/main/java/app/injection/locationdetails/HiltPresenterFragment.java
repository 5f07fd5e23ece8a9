/*
 * Base presenter fragment that joins Hilt's fragment component and injects itself when attached.
 * The first attach wraps the host context, and inject() then casts the lazily built component to
 * LocationDetailsComponent and passes itself in as a LocationDetailsFragment. getContext,
 * onGetLayoutInflater and the ViewModel factory are overridden so the rest of the fragment sees
 * the wrapped context and Hilt's factory. contextWrapper, contextInjected and injected together
 * limit wrapping and injection to once per instance.
 */
package app.injection.locationdetails;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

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

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltPresenterFragment<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> extends BaseFragment<V, T, VB> implements GeneratedComponentManagerHolder {
  /**
   * Created lazily from the base context and kept for the fragment's lifetime. getContext()
   * returns it instead of the raw context.
   */
  public ContextWrapper contextWrapper;

  /**
   * Decides whether getContext() may still return the wrapper once the base context is null.
   */
  public boolean contextInjected;

  /**
   * volatile is needed so the unlocked first check in componentManager() never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Raised before the component is asked to inject, so even a failed injection is not retried on
   * the next attach.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The same steps run from both onAttach overloads. Repeats are absorbed because
    // initContextWrapper and inject() each check their own guard first.
    initContextWrapper();
    inject();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattaching to a different activity. The check passes on first attach, when no
    // wrapper exists yet, or when the wrapper's activity equals the one passed.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only when the base context is gone and contextInjected is false. In every other
    // case the wrapper is returned, created here if needed.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to Hilt's helper, whose result serves this fragment's
    // ViewModels.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapped around the inflater and this fragment, so
    // inflated views see that wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,this));
  }

  // Double-checked locking so the component manager is created only once.
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Runs only inside the lock in componentManager(). Overriding it changes which manager the
   * fragment uses.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Member injection runs at most once per instance.
  public void inject() {
    if (!injected) {
      // The cast to LocationDetailsComponent below is checked at run time. The cast of this to
      // LocationDetailsFragment through unsafeCast is not.
      injected = true;
      ((LocationDetailsComponent) generatedComponent()).injectLocationDetails(UnsafeCasts.<LocationDetailsFragment>unsafeCast(this));
    }
  }
}
