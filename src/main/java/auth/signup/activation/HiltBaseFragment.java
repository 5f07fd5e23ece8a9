/*
 * Base fragment that supplies the Hilt fragment component and injects the subclass as an
 * ActivationFragment the first time it is attached. On first attach it wraps the host context once
 * and records the context-fix flag. getContext, the layout inflater and the view-model factory
 * then go through that wrapper or the component. The component manager is built lazily under a
 * lock, and the component it yields is cast to SignUpInjector. The wrapper and both flags keep
 * their first values, so an instance is meant to live with one activity.
 */
package auth.signup.activation;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.BaseView;
import app.fragment.context.FragmentContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

/**
 * Base view, performs injection of fragments.
 */

public abstract class HiltBaseFragment<V extends BaseView, T extends BasePresenter<V>,
        VB extends ViewBinding> extends BaseFragment<V, T, VB> implements GeneratedComponentManagerHolder {

    /**
     * Built from the base context on first attach and kept after detach; getContext hands it out
     * instead of the host context.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Volatile so that the unlocked first read in componentManager sees a fully built manager once
     * another thread has stored it.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before inject runs, so a second onAttach does not inject again, whether it is a later
     * attach or the other overload during the same attach.
     */
    public boolean injected = false;


    @CallSuper
    @Override
    public void onAttach(Context context) {
        // super.onAttach may also invoke the Activity overload, and the guards in
        // initializeContext and injectIfNeeded turn that second pass into no-ops.
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Passes when no wrapper exists yet or when the wrapper's activity is this one; attaching
        // to a different activity fails with the message below.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }

    /**
     * Fragment initialization context, updates the component context
     */
    private void initializeContext() {

        if (componentContext == null) {

            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, at the same time as the wrapper is made, so later getContext calls keep
            // the answer from first attach.
            disableGetContextFix = FragmentContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * provide universal fragment context
     */
    @Override
    public Context getContext() {
        // Null before attach; after detach, null only if the context fix was on at first attach,
        // else the stored wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Covers calls that arrive before onAttach has reached its own initializeContext, such as
        // calls from inside super.onAttach.
        initializeContext();
        return componentContext;
    }

    /**
     * provides default view model factory
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory takes the default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * clones the inflater into the wrapped component context
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // Views inflated through the clone get a context wrapper tied to this fragment rather than
        // the plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * lazily creates the component manager, once per fragment.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Second check inside the lock: a thread that waited here finds the manager
                    // another thread created and reuses it.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager ..
     */
    public FragmentComponentManager createComponentManager() {
        // Overridable hook, called at most once per fragment from inside the lock in
        // componentManager.
        return new FragmentComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((SignUpInjector) generatedComponent()).inject((ActivationFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
