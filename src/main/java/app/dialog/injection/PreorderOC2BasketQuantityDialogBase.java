/*
 * Attaches Hilt's fragment component to a BaseBottomSheetDialog subclass. In onAttach, a
 * FragmentComponentManager context wrapper is made first and inject() follows. inject() fetches
 * the component from the lazily created manager, casts it to
 * PreorderOC2BasketQuantityDialogInjector and injects this as a PreorderOC2BasketQuantityDialog.
 * The stored wrapper is what getContext() returns, onGetLayoutInflater() re-wraps the inherited
 * inflater, and view models come from Hilt's fragment factory. Each piece of shared state
 * (wrapper, manager and injected flag) is set no more than once.
 */
package app.dialog.injection;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBottomSheetDialog;


import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

public abstract class PreorderOC2BasketQuantityDialogBase<VB extends ViewBinding> extends BaseBottomSheetDialog<VB> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until a host context is first seen, then is never replaced.
     */
    public ContextWrapper componentContext;

    /**
     * Only ever set alongside the wrapper. When true, getContext() returns the wrapper instead of
     * null after detach.
     */
    public boolean contextAvailable;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public PreorderOC2BasketQuantityDialogBase() {
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // If both overloads run, the second finds the wrapper present and injected true, so it
        // changes nothing.
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Must be read before initializeComponentContext. That method leaves an existing wrapper
        // in place, so only this check stops a wrapper from a different activity being reused.
        ContextWrapper wrapper = this.componentContext;
        // The condition given to Preconditions.checkState holds only when no wrapper exists yet or FragmentComponentManager.findActivity of the
        // stored one is this very activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    /**
     * Uses the inherited getContext() to avoid recursion through the override below.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: callers enter the synchronized block only while the manager is
        // null, and the inner test keeps the manager unique.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // Setting the flag first means further calls return at once. The cast to
            // PreorderOC2BasketQuantityDialog fails at run time for any other subclass.
            this.injected = true;
            ((PreorderOC2BasketQuantityDialogInjector) this.generatedComponent()).inject((PreorderOC2BasketQuantityDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // Example: detached with contextAvailable false gives null. Detached with it true still
        // gives the stored wrapper. Attached always gives the wrapper.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloned so that inflated views pick up the context from FragmentComponentManager.c rather than the original
        // inflater's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
