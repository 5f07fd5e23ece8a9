/*
 * Base bottom-sheet dialog that joins Hilt's fragment component and injects itself when attached.
 * On attach it wraps the host context once, then inject() casts the lazily created component to
 * CustomTipDialogComponent and passes itself in as an EnterCustomTipDialog. getContext,
 * onGetLayoutInflater and the default ViewModel factory are overridden, so code using the fragment
 * sees the wrapped context and Hilt's ViewModel factory. The flags contextWrapper, contextInjected
 * and injected keep wrapping and injection to one time per instance.
 */
package app.injection.customtip;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBottomSheetDialog;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBindingFragment<VB extends ViewBinding> extends BaseBottomSheetDialog<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built from the base context the first time initContextWrapper runs and returned by
   * getContext() from then on.
   */
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext() keeps returning the wrapper even after the base context becomes null.
   */
  public boolean contextInjected;

  /**
   * volatile lets the double-checked read in componentManager() see a fully constructed manager from any thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the component call in inject(), so a later attach skips injection even if that call
   * threw.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads run the same two steps, and both can run in one attach. The guards
    // in initContextWrapper and inject() make the second run change nothing.
    initContextWrapper();
    inject();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach is accepted only for the same activity. Once the wrapper exists, the
    // activity found from it must be the one passed in, or checkState throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),this);
      // Read once, together with the wrapper. Later attaches do not re-evaluate it.
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, returns null unless contextInjected is true. Otherwise it returns the
    // wrapper, creating it here if no attach has yet.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's helper, and the helper's result is the factory used
    // for this fragment's ViewModels.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapped around the inflater and this
    // fragment instead of the plain inflater context.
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
   * Called only from componentManager() under the lock. Subclasses may override it to supply a
   * different manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Member injection runs at most once per instance.
  public void inject() {
    if (!injected) {
      // The component cast to CustomTipDialogComponent below is checked and throws
      // ClassCastException if the component lacks that entry point. The cast of this to
      // EnterCustomTipDialog is unchecked.
      injected = true;
      ((CustomTipDialogComponent) generatedComponent()).injectCustomTipDialog(UnsafeCasts.<EnterCustomTipDialog>unsafeCast(this));
    }
  }
}
