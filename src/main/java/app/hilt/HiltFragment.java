/*
 * Hooks a dialog fragment into Hilt. Each onAttach overload calls super, builds the component
 * context wrapper from the host context if none exists, then injects this fragment through the
 * generated component cast to HiltFragmentInjector. getContext returns that wrapper,
 * onGetLayoutInflater wraps the inflater the same way, and the FragmentComponentManager behind
 * generatedComponent is created lazily under componentLock.
 */
package app.hilt;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import app.base.BaseDialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import androidx.annotation.CallSuper;

public abstract class HiltFragment<VB extends ViewBinding> extends BaseDialog<VB>
        implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;

    /**
     * Captured together with componentContext; when true, getContext returns the wrapper even
     * while the base context is null.
     */
    public boolean disableGetContext;

    /**
     * Volatile, so a manager published inside the lock is seen by threads that read it without
     * locking.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Keeps injection to a single run, even when both onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    @CallSuper // Called when a fragment is first attached to its context.
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    @MainThread // Called when a fragment is first attached to its activity.
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach, or when FragmentComponentManager.findActivity of the existing context is this activity. The
        // message covers any other case.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        inject();
    }

    private void ensureComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls, from getContext
        // or a repeated attach, leave both as they are.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once a manager is set, and the
        // second check stops two racing threads from each creating one.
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

    public void inject() {
        if (!injected) {
            injected = true;
            ((HiltFragmentInjector) generatedComponent()).injectFragment((LocationsFiltersDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the flag false, this returns null instead of the wrapper;
        // otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a component context wrapper, so views inflated through it see that
        // context rather than the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
