package app.hilt;

import Ad.g_2;

import Jd.f_2;

import app.base.BaseDialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import k.L_2;
import androidx.viewbinding.ViewBinding;

/**
 * Both onAttach overloads build the component context and call inject(). The injected flag limits
 * injection to one run even when both are called.
 */
public abstract class HiltFragment<VB extends ViewBinding> extends BaseDialog<VB>
        implements Jd.d_2 {
    public ContextWrapper componentContext;

    public boolean disableGetContext;

    public volatile g_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    @k.i_2 // Called when a fragment is first attached to its context.
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    @L_2 // Called when a fragment is first attached to its activity.
    @k.i_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach, or when g_2.d of the existing context is this activity. The
        // message covers any other case.
        f_2.d(
                componentContext == null
                        || g_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        inject();
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            disableGetContext = vd.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final g_2 componentManager() {
        // Double-checked locking. The field is volatile, so a thread that sees it non-null sees it
        // fully built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((HiltFragmentInjector) generatedComponent()).injectFragment((LocationsFiltersDialog) Jd.i_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach this gives null unless disableGetContext is set. Otherwise the component
        // context is built on demand.
        if (super.getContext() == null && !disableGetContext) {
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext returns a new inflater and leaves the one from super unchanged.
        return inflater.cloneInContext(g_2.c(inflater, this));
    }

}
