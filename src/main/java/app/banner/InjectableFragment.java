/*
 * Gives a NativeBannerFragment subclass Hilt field injection when it attaches. Each onAttach
 * overload makes the context wrapper once, then calls inject(), which gets the generated component
 * from a lazily created FragmentComponentManager and casts it to FragmentComponent to inject this
 * fragment. The wrapper, the getContext flag, the manager and the injected flag persist across
 * attaches, and getContext() and onGetLayoutInflater pass wrapped contexts on to the rest of the
 * fragment.
 */
package app.banner;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.BaseView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.MainThread;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import androidx.annotation.CallSuper;

public abstract class InjectableFragment<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> extends BaseFragment<V, T, VB> implements GeneratedComponentManagerHolder {
    /**
     * Created once, on the first attach or getContext call, and kept across later attaches;
     * onAttach(Activity) relies on it to detect a different host.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the base context when the wrapper is made; when true, getContext() returns the
     * wrapper even after the base context is gone.
     */
    public boolean componentContext;
    /**
     * volatile so that a manager published by one thread inside the lock is seen fully built by
     * threads taking the unlocked fast path.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes later inject() calls, including the one from the other onAttach overload, return at
     * once.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails only when a wrapper from an earlier attach maps, through FragmentComponentManager.findActivity, to a different
        // activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    private void ensureComponentManager() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Without a base context and with the flag false, null is returned rather than the wrapper
        // kept from an earlier attach.
        if (super.getContext() == null && !componentContext) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a new wrapper of it, so layouts inflated for this fragment
        // get this fragment's wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check under the lock keeps two racing threads from each creating a
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. Subclasses may override it.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the Fragment once, when it is first attached.
     */
    public void inject() {
        if (injected) {
            return;
        }
        // Set before the component call, so an injection that throws is not retried; the cast
        // below throws ClassCastException unless this object is a NativeBannerFragment.
        injected = true;
        ((FragmentComponent) generatedComponent()).injectNativeFragment((NativeBannerFragment) UnsafeCasts.unsafeCast(this));
    }
}
