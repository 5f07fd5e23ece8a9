/*
 * Base fragment that gives a fragment its Hilt component and injects it on attach. Each onAttach
 * wraps the host context via ensureContext, then calls inject, which fetches the component through
 * componentManager (created lazily under a lock) and casts it to FragmentInjector. getContext, the
 * layout inflater and the default view-model factory all hand out component-aware wrappers, so
 * views and view models created through them reach the same component. The context must be wrapped
 * before injection, and the wrapper is kept for the fragment's lifetime.
 */
package app.auth.signup;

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

import app.fragment.context.FragmentContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Handles logic for injecting an {@link androidx.fragment.app.Fragment}.
 */
public abstract class InjectableFragment<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding>
        extends BaseFragment<V, T, VB>
        implements GeneratedComponentManagerHolder {

    /**
     * Built once from the host context and kept after detach; it stays null until the first
     * onAttach, or until getContext runs with the fix disabled.
     */
    public ContextWrapper componentContext;
    /**
     * Filled by ensureContext at the same time as componentContext from the app-level flag in
     * FragmentContextFix; it stays false until then.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile so the unlocked first null check in componentManager sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor for the double-checked creation in componentManager; final so every thread locks the
     * same object.
     */
    public final Object componentLock = new Object();

    /**
     * Both onAttach overloads call inject, so this flag keeps the members from being injected
     * twice.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // Super runs first so super.getContext() is non-null when ensureContext wraps it.
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // If a wrapper already exists, its activity must be the one now attaching; attaching to
        // another activity fails the check with the given message.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    private void ensureContext() {
        if (this.componentContext == null) {
            // Uses super.getContext() rather than getContext(): the override calls ensureContext,
            // so it would recurse while componentContext is still null.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // First call creates the component manager, so this may allocate.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment returns null like a plain fragment. With it
        // disabled, the cached wrapper keeps being returned. Before the first attach the flag is
        // still false, so this returns null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created for this fragment can be supplied from
        // its Hilt component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component-aware context, so views inflated through it can
        // reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the common path reads the volatile field without locking; only
        // the first callers synchronise, and the inner check stops a second manager being made.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Goes through the public createComponentManager, so a subclass may supply its
                    // own manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates and returns the {@link FragmentComponentManager}.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Set before injecting: if injection throws, the flag stays true and later calls skip
            // injection.
            injected = true;
            // Relies on the Hilt-generated fragment component implementing FragmentInjector, since
            // that entry point is installed in FragmentComponent.
            FragmentInjector injector = ((FragmentInjector) generatedComponent());
            // The cast means only a SignUpSecondaryCredentialFragment instance can be injected
            // through this method.
            injector.inject((SignUpSecondaryCredentialFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
