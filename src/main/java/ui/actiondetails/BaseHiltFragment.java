/*
 * Supplies the Hilt plumbing for a fragment. On attach, it wraps the host context, lazily builds a
 * FragmentComponentManager and injects the fragment through ControlFragmentInjector. getContext,
 * onGetLayoutInflater and the default view model factory all hand out that wrapped context or
 * component. This lets views and view models resolve from the fragment component.
 * initializeContext must run before the wrapper is read, so both onAttach overloads and getContext
 * call it.
 */
package ui.actiondetails;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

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

import androidx.annotation.MainThread;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import androidx.annotation.CallSuper;

/** Base class for fragments to be hilt injected. */
public abstract class BaseHiltFragment<V extends BaseView,T extends BasePresenter<V>, VB extends ViewBinding>extends BaseFragment<V, T, VB> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so the unsynchronized first check in componentManager() sees a fully constructed
     * instance published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);

        initializeContext();
        inject();
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A second attach must target the same activity the existing wrapper was built from; a
        // fragment reattached to a different activity fails this check.
        ContextWrapper wrappedActivity = this.contextWrapper;
        Preconditions.checkState(
                wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initializeContext();
        inject();
    }

    private void initializeContext() {
        // The wrapper is built only once, so the fix flag is also read only once, from the context
        // seen at the first attach.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach (super context null) with the fix enabled, this returns null instead of the
        // old wrapper; with the fix disabled, the wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested by this fragment can be supplied from
        // the Hilt component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper context makes views inflated for this fragment see
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from both creating one.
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
     * Overridable, and componentManager() calls it at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // Both onAttach overloads call this; the flag is set before injecting, so any later call
        // skips it. The cast needs generatedComponent() to return a ControlFragmentInjector.
        if (!injected) {
            injected = true;
            ((ControlFragmentInjector) generatedComponent()).inject((ActionDetailsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
