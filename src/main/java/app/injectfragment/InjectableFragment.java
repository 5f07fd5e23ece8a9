/*
 * Adds Hilt field injection on top of BaseFragment. Either onAttach overload first wraps the host
 * context, then injects once through FragmentComponent, treating this instance as a
 * SignUpDOBFragment. A lazily built FragmentComponentManager supplies the generated component,
 * while getContext, the layout inflater and the default view-model factory all return Hilt-wrapped
 * versions.
 */
package app.injectfragment;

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
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

public abstract class InjectableFragment<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding>
        extends BaseFragment<V, T, VB> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after the fragment's own context is
     * gone.
     */
    public boolean contextAttached;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes inject run at most once, even when attachment passes through both onAttach overloads.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cached wrapper belongs to the first activity, so attaching to a different one fails
        // this check instead of reusing a stale wrapper.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            FragmentComponent component = ((FragmentComponent) generatedComponent());
            // The checked cast means only a SignUpDOBFragment can use this base; any other
            // subclass throws ClassCastException on attach.
            component.inject((SignUpDOBFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Detached with the flag off, this behaves like a plain fragment and returns null;
        // otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !contextAttached) {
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
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapped around it rather than the bare
        // host context.
        return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked check see a manager
        // published by another thread, and the lock keeps two threads from each creating one.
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
}
