/*
 * Lets Hilt inject the stamp-award dialog. Each onAttach overload wraps the host context into a
 * component context, fills the dialog's fields through the generated injector, and only then calls
 * the superclass. The component manager is built lazily and once. getContext and
 * onGetLayoutInflater hand out wrapped contexts so that lookups reach the fragment component.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import databinding.DialogPhysicalStampBinding;

/**
 * PhysicalStampAwardDialog's Hilt base, as Hilt generates it for an entry point: wraps the fragment's context
 * and injects the dialog once it is attached, before the base dialog hands its view to the presenter.
 */
public abstract class PhysicalStampAwardDialogBase extends BaseDialogFragment<LoyaltyContract.LoyaltyView,
        LoyaltyContract.LoyaltyPresenter, DialogPhysicalStampBinding> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built manager made
     * by another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Stops a second onAttach call, through either overload, from injecting the fields again.
     */
    private boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // The context and the injection come before super.onAttach, so the fields are set before
        // any superclass attach code runs.
        initializeComponentContext();
        inject();
        super.onAttach(context);
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        // This check fails when a retained fragment is reattached to a different activity, since
        // its wrapper would still point at the old one. A repeat attach to the same activity
        // passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
        super.onAttach(activity);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, along with the wrapper, and used by getContext to decide what a detached
            // fragment returns.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment returns null instead of a stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this inflater get a context tied to this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((PhysicalStampAwardDialog_GeneratedInjector) generatedComponent())
                    .injectPhysicalStampAwardDialog(UnsafeCasts.<PhysicalStampAwardDialog>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so this fragment's ViewModels can receive injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
