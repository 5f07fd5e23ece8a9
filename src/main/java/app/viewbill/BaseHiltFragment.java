/*
 * Adds Hilt field injection to a BaseFragment subclass: each onAttach overload builds a
 * component-aware context wrapper once and then asks the fragment component to inject the
 * fragment. componentManager() lazily creates a single FragmentComponentManager, and
 * generatedComponent() and inject() both go through it. getContext() and onGetLayoutInflater()
 * hand out wrapped contexts, so lookups and inflated views see the same Hilt context. Both
 * onAttach overloads may run for one attach, so initContext() and inject() are guarded to do their
 * work only once.
 */
package app.viewbill;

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
import androidx.annotation.CallSuper;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltFragment<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding>
        extends BaseFragment<V, T, VB> implements GeneratedComponentManagerHolder {
    // ContextWrapper for injected components
    public ContextWrapper componentContext;

    /**
     * Set once in initContext() from FragmentGetContextFix; when true, getContext() keeps
     * returning the wrapper even after the base fragment's context becomes null.
     */
    public boolean contextInjected;

    // Hilt components
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Keeps injection to a single run even though both onAttach overloads call inject().
     */
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built from the context that super.onAttach just attached, and only then
        // does injection run.
        initContext();
        inject();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        // The condition passed to Preconditions.checkState holds only on the first attach, or when the stored wrapper
        // resolves to this same activity.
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
        // Only the first call builds the wrapper; later calls, including those from getContext(),
        // reuse it, so it stays bound to the first attached context.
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
        // null is returned only while the base context is gone and the flag read in initContext()
        // was false; otherwise the wrapper is built if needed and returned.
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
        // Cloning leaves the base inflater untouched, and inflated views get the context returned
        // by FragmentComponentManager.createContextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built manager, and the lock ensures only one manager is created when threads race.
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
     * Creates a new instance of the {@link FragmentComponentManager} for the fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so an inject() call made during injection returns
            // without injecting again.
            injected = true;
            ((FragmentComponent) generatedComponent()).inject((ViewBillFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
