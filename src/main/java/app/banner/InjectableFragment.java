package app.banner;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.BaseView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import k.L_2;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableFragment<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> extends BaseFragment<V, T, VB> implements Jd.d_2 {
    public ContextWrapper contextWrapper;
    public boolean componentContext;
    public volatile Ad.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @k.i_2
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @L_2
    @k.i_2
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails only when a wrapper from an earlier attach maps, through Ad.g_2.d, to a different
        // activity.
        Jd.f_2.d(
                contextWrapper == null || Ad.g_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    private void ensureComponentManager() {
        // Built once per instance; later attaches and getContext() calls reuse this first wrapper.
        if (contextWrapper == null) {
            contextWrapper = Ad.g_2.b(super.getContext(), this);
            componentContext = vd.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach this returns null unless componentContext was already set true.
        if (super.getContext() == null && !componentContext) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(Ad.g_2.c(inflater, this));
    }

    @Override
    public final Ad.g_2 componentManager() {
        // The volatile field lets the unlocked read see a fully assigned manager, and the lock
        // ensures createComponentManager runs only once.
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
     * Creates the component manager. Subclasses may override it.
     */
    public Ad.g_2 createComponentManager() {
        return new Ad.g_2(this);
    }

    /**
     * Injects the Fragment once, when it is first attached.
     */
    public void inject() {
        // Both onAttach overloads call this; the flag limits injection to one run per instance.
        if (injected) {
            return;
        }
        // The flag is set before the component call, so later attaches skip injection even if this
        // call throws.
        injected = true;
        ((FragmentComponent) generatedComponent()).injectNativeFragment((NativeBannerFragment) Jd.i_2.a(this));
    }
}
