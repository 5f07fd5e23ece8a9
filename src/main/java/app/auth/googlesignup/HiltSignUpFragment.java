/*
 * Sets up Hilt injection for the sign-up confirmation fragment before its subclass code runs. On
 * attach, it wraps the host context once through FragmentComponentManager and then injects the
 * fragment through SignUpInjector, taken from a component manager that is created lazily.
 * getContext and onGetLayoutInflater hand out context-wrapped objects, so callers and inflated
 * views see the wrapper rather than the raw host context. The fields are shared state across these
 * methods, and both onAttach overloads run in the same order: superclass attach, wrapper creation,
 * then injection.
 */
package app.auth.googlesignup;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.annotation.CallSuper;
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

import java.lang.Deprecated;

import androidx.viewbinding.ViewBinding;

public abstract class HiltSignUpFragment<
        V extends BaseView,
        T extends BasePresenter<V>,
        VB extends ViewBinding
        >
        extends BaseFragment<V, T, VB>
        implements GeneratedComponentManagerHolder
{
    /**
     * Built once by initializeContext and returned by getContext; onAttach(Activity) checks its
     * activity against the incoming one.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is made; when true, getContext keeps
     * returning the wrapper even after super.getContext() turns null.
     */
    public boolean contextInitialized;
    /**
     * volatile so the unlocked null check in componentManager sees a fully published manager
     * written by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injection runs, so the second onAttach overload or a later reattach does not
     * inject again.
     */
    public boolean injected = false;

    /**
     * The superclass runs first, then initializeContext reads super.getContext() as the host
     * context to wrap.
     */
    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    @Override
    @Deprecated
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // This passes on the first attach, when there is no wrapper yet, or when FragmentComponentManager.d of the
        // wrapper is this same activity. A fragment reattached to another activity fails here.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        initializeContext();
        injectIfNeeded();
    }

    /**
     * Only the first call does any work; later calls keep the original wrapper and flag, so a
     * reattach reuses the wrapper made for the first host.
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
     * Trace: before attach, super.getContext() is null and contextInitialized is false, so this
     * returns null. With the flag true, a null host context still falls through and the stored
     * wrapper is returned.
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
        // The superclass factory is passed in to Hilt's fragment factory, so default ViewModel
        // creation goes through DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views are inflated through a clone bound to FragmentComponentManager.createContextWrapper(inflater, this), not through the
        // host's own inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads from both
     * calling createComponentManager.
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
     * injected is set before the injector call, so an exception thrown during injection is not
     * retried on a later attach. The cast of this to GoogleSignUpConfirmationFragment throws
     * ClassCastException for any other subclass.
     */
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;

            SignUpInjector injector = (SignUpInjector) generatedComponent();

            GoogleSignUpConfirmationFragment genericThis = (GoogleSignUpConfirmationFragment) UnsafeCasts.unsafeCast(this);

            injector.injectFragment(genericThis);
        }
    }
}
