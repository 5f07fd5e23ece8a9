/*
 * Base checkout fragment that wires itself into a Hilt fragment component. On attach it wraps the
 * host context once, then injects members through CheckoutFragmentInjector a single time; the
 * component manager is created lazily under a lock and backs generatedComponent(). getContext and
 * the layout inflater hand out the component-aware wrapper.
 */
package bill.checkout;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.checkout.view.BaseCheckoutFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnono.tenants.tenantname.commons.journeys.checkout.mvp.BaseCheckoutContract;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltCheckoutFragment<PresenterView extends BaseCheckoutContract.CheckoutView, Presenter extends BaseCheckoutContract.CheckoutPresenter<PresenterView>, CustomViewBinding extends ViewBinding>
        extends BaseCheckoutFragment<PresenterView, Presenter, CustomViewBinding> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Starts false; in this class only injectIfNeeded sets it, and only to true.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachContext();
        injectIfNeeded();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails if the fragment is attached to a different activity than the one its stored
        // wrapper points at; a first attach, with no wrapper yet, always passes.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not "
                        + "be retained.");
        attachContext();
        injectIfNeeded();
    }

    private void attachContext() {
        // Only the first call builds the wrapper and reads the getContext fix flag; later calls
        // keep both.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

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

    public void injectIfNeeded() {
        if (!injected) {
            // Set before the inject call so a repeated or re-entrant attach, for example when both
            // onAttach overloads run, skips injection; the call then casts this fragment without a
            // check to the BillCheckoutFragment the injector takes.
            injected = true;
            ((CheckoutFragmentInjector) generatedComponent()).inject(
                    UnsafeCasts.<BillCheckoutFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no host, super.getContext() is null and this returns null too, unless the fix is
        // disabled, in which case the stored wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        attachContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component-aware wrapper so views inflated for this fragment
        // can reach its Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
