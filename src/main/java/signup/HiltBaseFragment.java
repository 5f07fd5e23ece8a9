/*
 * Base fragment that joins a Hilt fragment component and injects itself when it is attached. Both
 * onAttach overloads build the context wrapper once and then call inject, and the injected flag
 * makes every call after the first do nothing. getContext and onGetLayoutInflater hand out
 * wrappers tied to this fragment, and the component manager is built lazily on first use. inject
 * requires the component to be a SignUpFormFragmentComponent and this fragment to be a
 * SignUpFormFragment, or the casts throw.
 */
package signup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.BaseView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import app.fragment.context.FragmentContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

public abstract class HiltBaseFragment<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> extends BaseFragment<V, T, VB> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    /**
     * volatile so that the double-checked read in componentManager only ever sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager = null;
    /**
     * Set before the component is called, so repeated attaches and the two onAttach overloads
     * inject only once.
     */
    public boolean injected = false;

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
        ContextWrapper contextWrapper = componentContext;
        // Passes on the first attach, or on a re-attach to the same activity; a different activity
        // throws, because the wrapper made on first attach stays bound to that first context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    private void initializeContext() {
        // Built once; every later attach reuses the first wrapper. disableGetContextFix is read from the
        // host context at that moment.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach this returns null like a plain fragment. Once disableGetContextFix is set, the
        // wrapper keeps being returned even after the base context is gone.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory through Hilt's DefaultViewModelFactories, so view models made for
        // this fragment come from Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflater clone whose context is a fragment-bound wrapper, so views inflated through it
        // get this fragment's wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    // Created lazily, double-checked under componentLock.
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

    /**
     * Called at most once per fragment, under componentLock, from componentManager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((SignUpFormFragmentComponent) generatedComponent()).inject((SignUpFormFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
