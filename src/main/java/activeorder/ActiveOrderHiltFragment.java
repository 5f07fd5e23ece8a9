package activeorder;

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

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for {@link ActiveOrderOC2Fragment}: wraps the fragment's context and injects it through
 * {@link ActiveOrderComponent}.
 */
public abstract class ActiveOrderHiltFragment<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> extends BaseFragment<V, T, VB> implements GeneratedComponentManagerHolder {
    public ContextWrapper hiltContext;
    public boolean hasParentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Sets up the wrapped context and injects the fragment once it is attached.
     *
     * @param context android {@link Context}
     */
    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so super.getContext() is the host context that ensureContext
        // wraps.
        ensureContext();
        inject();
    }

    /**
     * Same as {@link #onAttach(Context)}, and also checks that the fragment is not attached again
     * to a different activity.
     *
     * @param activity android {@link Activity}
     */
    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContext. Null means this is the first attach and passes; otherwise
        // FragmentComponentManager.findActivity of the earlier wrapper must equal this activity.
        ContextWrapper wrappedContext = hiltContext;
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        ensureContext();
        inject();
    }

    private void ensureContext() {
        // Only the first call wraps. Later attaches reuse that wrapper and flag, hence the
        // activity comparison in onAttach(Activity).
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach there is no context to wrap unless the flag allows it.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContext();
        return hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns an inflater whose context is wrapped for this fragment.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get the context from FragmentComponentManager.createContextWrapper, while the parent's
        // inflater settings are kept.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the component manager for this, creating it on first use.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked read avoids locking after setup, and the recheck under componentLock keeps
        // concurrent first calls from creating two managers.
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
     * Overridable. componentManager() invokes it at most once per fragment instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so repeated attaches, or a failed first injection, never
            // trigger a second inject call.
            injected = true;
            ((ActiveOrderComponent) generatedComponent()).inject((ActiveOrderOC2Fragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
