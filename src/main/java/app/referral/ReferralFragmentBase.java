/*
 * Gives ReferralFragment its Hilt component context and its field injection. Either onAttach
 * overload builds a context wrapper from the host context. It then injects the fragment through
 * ReferralFragment_GeneratedInjector, reached through a lazily created FragmentComponentManager,
 * and only after that calls the superclass onAttach. getContext and onGetLayoutInflater then hand
 * out that wrapper instead of the plain host context, while the injected flag and the once-only
 * wrapper keep repeated attaches from injecting or wrapping twice.
 */
package app.referral;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.elnono.tenants.tenantname.databinding.FragmentReferBinding;

/**
 * ReferralFragment's Hilt base, as Hilt generates it for an entry point: wraps the fragment's context
 * and injects the fragment once it is attached.
 */
public abstract class ReferralFragmentBase extends BaseFragment<ReferralContract.ReferralView,
        ReferralContract.ReferralPresenter, FragmentReferBinding> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected members are already set when
        // BaseFragment's onAttach executes.
        initializeComponentContext();
        inject();
        super.onAttach(context);
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // since that wrapper would still belong to the old one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
        super.onAttach(activity);
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the fix flag; later calls, including
        // those from getContext, reuse both.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before the host supplies a context this returns null, unless the fix is disabled, in
        // which case the wrapper path below runs.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater comes from the component wrapper around the default inflater, so views
        // inflated here get the fragment's component context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The lock is taken only while the manager is still missing, and the second check stops
        // two threads from each creating one.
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
        // Both onAttach overloads reach here; the flag lets only the first run inject.
        if (!injected) {
            injected = true;
            ((ReferralFragment_GeneratedInjector) generatedComponent())
                    .injectReferralFragment(UnsafeCasts.<ReferralFragment>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
