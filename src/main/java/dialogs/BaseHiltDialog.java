/*
 * Gives a bottom-sheet dialog the same Hilt wiring as a Hilt fragment: each onAttach overload
 * builds the component-aware context wrapper once and then injects the dialog through
 * DialogComponent. componentManager() lazily creates a single FragmentComponentManager, which
 * generatedComponent() and inject() both use. getContext() and onGetLayoutInflater() return
 * wrapped contexts, so lookups and inflated views share the Hilt context.
 */
package dialogs;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import app.base.BaseBottomSheetDialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltDialog<VB extends ViewBinding> extends BaseBottomSheetDialog<VB>
        implements GeneratedComponentManagerHolder {

    // ContextWrapper for injected components
    public ContextWrapper componentContext;

    /**
     * Read once from FragmentGetContextFix; when true, getContext() still returns the wrapper
     * after the base context is gone.
     */
    public boolean contextInjected;

    // Hilt components
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Keeps injection to a single run, although both onAttach overloads call inject().
     */
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        // After the base attach, the check below passes on the first attach, when no wrapper
        // exists, and later only if the stored wrapper resolves to this activity; any other
        // activity fails the check.
        super.onAttach(activity);
        // Ensure Hilt Context consistency
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initContext();
        inject();
    }

    private void initContext() {
        // Only the first call wraps the context, so later getContext() calls reuse the wrapper
        // bound to the first attached context.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // null is returned only when the base context is gone and the flag is false; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get the context from FragmentComponentManager.c. The base inflater stays unchanged.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking on componentLock, together with the volatile field, keeps
            // this to a single manager even when threads race here.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new instance of the {@link FragmentComponentManager} for the fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set first, so an inject() call made during injection returns without
            // injecting again.
            injected = true;
            ((DialogComponent) generatedComponent()).inject((SimpleProductOC2Dialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
