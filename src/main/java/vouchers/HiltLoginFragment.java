/*
 * Hilt base class for the vouchers fragment. It wraps the host context when attached and runs
 * member injection through LoginInjector at most once per instance. The component manager is
 * created lazily under a lock and supplies the component that injectIfNeeded casts to
 * LoginInjector. getContext, the layout inflater and the default ViewModel factory all go through
 * Hilt helpers, so callers get the wrapped context rather than the host's.
 */
package vouchers;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltLoginFragment<
        V extends BaseView,
        T extends BasePresenter<V>,
        VB extends ViewBinding
        >
        extends BaseFragment<V, T, VB>
        implements GeneratedComponentManagerHolder
{
    /**
     * Created by the first initializeContext call and kept for the life of the instance.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext still returns the wrapper after the host context has become null.
     */
    public boolean contextInitialized;
    /**
     * volatile is needed for the lock-free first read in componentManager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection when both onAttach overloads run, or when the fragment is
     * attached again.
     */
    public boolean injected = false;

    /**
     * Superclass attach comes first, then the wrapper is built from super.getContext(), then
     * injection runs.
     */
    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // This holds when no wrapper exists yet, or when FragmentComponentManager.findActivity of the existing wrapper is this
        // activity. Reattaching to any other activity fails.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        initializeContext();
        injectIfNeeded();
    }

    /**
     * Runs only while contextWrapper is null, so the first host context is the only one that is
     * ever wrapped.
     */
    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns null only while the host context is null and contextInitialized is false, which is
     * the case before the first attach. In every other case it makes sure the wrapper exists and
     * returns it.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses a clone bound to FragmentComponentManager.createContextWrapper(inflater, this), not the host's own inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking keeps createComponentManager to a single call per fragment, even
     * under concurrent access.
     */
    @Override
    public final FragmentComponentManager componentManager() {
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

    /**
     * The flag is flipped before injection, so a failed injection is not attempted again. Casting
     * this to VouchersFragment throws ClassCastException for any other subclass.
     */
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;

            LoginInjector injector = (LoginInjector) generatedComponent();

            VouchersFragment genericThis = (VouchersFragment) UnsafeCasts.unsafeCast(this);

            injector.injectFragment(genericThis);
        }
    }
}
