package login;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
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

import java.lang.Deprecated;
import androidx.annotation.CallSuper;

import androidx.viewbinding.ViewBinding;

/**
 * Base for {@link LoginFragment}: wraps the fragment's context and injects it through {@link LoginComponent}.
 */
public abstract class LoginHiltFragment<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> extends BaseFragment<V, T, VB> implements GeneratedComponentManagerHolder {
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
        // super.onAttach must run first, because ensureContext wraps super.getContext(), which is
        // only non-null once the fragment is attached.
        ensureContext();
        inject();
    }

    /**
     * Same as {@link #onAttach(Context)}, and also checks that the fragment is not attached again
     * to a different activity.
     *
     * @param activity android {@link Activity}
     */
    @Deprecated
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before ensureContext. Null means no earlier attach, so the check passes;
        // otherwise FragmentComponentManager.d of the earlier wrapper must be this same activity.
        ContextWrapper wrappedContext = hiltContext;
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        ensureContext();
        inject();
    }

    private void ensureContext() {
        // Only the first call wraps. Later attaches keep the first wrapper and flag, which is why
        // onAttach(Activity) compares activities.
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
        // The clone keeps the parent inflater's settings, but views inflated through it get the
        // context from FragmentComponentManager.c.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the component manager for this, creating it on first use.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked. The unlocked read skips the lock once the field is set, and the second
        // read under componentLock stops two threads from each creating a manager.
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
     * Overridable. componentManager() calls it at most once per fragment instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // The flag is set before the call, so a repeated onAttach never injects twice, even if the
        // first injection throws.
        if (!injected) {
            injected = true;
            ((LoginComponent) generatedComponent()).inject((LoginFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
