/*
 * Gives the account fragment its dependency injection and a context that leads back to it. On
 * attach, the host context is wrapped once and the instance is injected through
 * AccountFragmentInjector, the interface the fragment component is cast to. Both attach overloads
 * lead to the same guarded steps. The wrapper is kept for the fragment's lifetime, returned by
 * getContext and used to clone the layout inflater. The component manager is built on first use
 * and shared by generatedComponent and inject.
 */
package account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.BaseView;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for {@link AccountFragment} (what Hilt's Gradle plugin would generate): wraps the fragment's
 * context and injects the fragment through {@link AccountFragmentInjector} on its first attach.
 */
public abstract class BaseMvpFragment<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding>
        extends BaseFragment<V, T, VB> implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach and then kept, so later calls return the same object;
     * onAttach(Activity) compares its activity against the new host.
     */
    private ContextWrapper componentContext;
    /**
     * Read once along with the wrapper; when true, getContext keeps returning the wrapper even
     * after detach, when the fragment's own context is null.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so that a thread skipping the lock still sees a fully built manager in the
     * double-checked creation below.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs, so the second attach path or a later reattach does not inject
     * again.
     */
    private boolean injected = false;

    /**
     * super.onAttach(context) may itself call onAttach(Activity) when there is a host activity, so
     * injection can be reached twice in one attach; the injected flag keeps it to once.
     */
    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Throws IllegalStateException when a fragment already wrapped for one activity is attached to
     * another; otherwise it runs the same idempotent setup and injection.
     */
    @SuppressWarnings("deprecation")
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Reads super.getContext() because the overridden getContext calls back into this method and
     * would recurse while the wrapper is still null.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns null before attach or after detach unless the flag keeps the wrapper; otherwise it
     * makes sure the wrapper exists and returns it in place of the host context.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Clones the host inflater with a wrapper tied to this fragment, so views inflated through it
     * get a context from which Hilt can reach the fragment.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Wraps the default factory so view models with Hilt bindings can be built, with the default
     * factory serving the rest.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked creation: the lock is taken only while the manager is still null.
     */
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

    /**
     * The component is cast to the injector and the instance to AccountFragment, so only
     * AccountFragment may extend this base.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((AccountFragmentInjector) generatedComponent()).inject(UnsafeCasts.<AccountFragment>unsafeCast(this));
        }
    }
}
