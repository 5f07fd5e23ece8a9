/*
 * Builds a Hilt-backed fragment base whose attach callbacks first wrap the host context with the
 * fragment's component, then inject the fragment once through FragmentEntryPoint, treating itself
 * as a HomeFragment. The component manager is created lazily under a lock and shared by
 * generatedComponent, injection and the wrapped context. getContext, the layout inflater and the
 * default ViewModel factory all route through that component, so views and ViewModels resolve
 * dependencies from the fragment's graph.
 */
package app.home.injection;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.BaseView;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

/**
 * Base fragment that wraps its context with a Hilt component context and injects itself once
 * it is attached.
 */
public abstract class BaseInjectedFragment<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding>
        extends app.base.BaseFragment<V, T, VB> implements GeneratedComponentManagerHolder {

    // Lock guarding the lazy creation of the component manager
    public final Object componentLock = new Object();
    // Context wrapper that carries the fragment's component
    public ContextWrapper contextWrapper;
    /**
     * Holds the result of the FragmentGetContextFix check; when true, getContext keeps returning
     * the wrapper even after the base context has gone null.
     */
    public boolean contextInitialized;
    /**
     * Volatile so the unlocked first check in componentManager() sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection, so any injected code that asks for getContext
        // already receives the component-carrying context.
        setupContext();
        injectOnce();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        // This Activity overload and the Context overload both run setupContext and injectOnce;
        // the null check and the injected flag keep a second call from rebuilding the wrapper or
        // injecting again.
        super.onAttach(activity);
        // Make sure the ContextWrapper isn't associated with another Activity if this is called
        // with an Activity different from a previous onAttach call.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        setupContext();
        injectOnce();
    }

    private void setupContext() {
        // Builds the wrapper only on the first call; later calls reuse it, which is why
        // onAttach(Activity) checks that a new Activity matches the one the wrapper found.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is gone and the flag is false; otherwise it
        // lazily creates the wrapper and returns it.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        setupContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated for this fragment reach
        // the same component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager ({@link FragmentComponentManager}).
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Plain field, not volatile, so it relies on the attach callbacks that call injectOnce running
     * on one thread.
     */
    public boolean injected = false;

    /**
     * Injects the fragment on the first attach only; later attach calls are ignored.
     */
    public void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so an attach call made again during injection
            // skips the inject call.
            injected = true;
            ((FragmentEntryPoint) generatedComponent()).inject((HomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

}
