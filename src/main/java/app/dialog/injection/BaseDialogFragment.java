/*
 * Gives a dialog fragment a Hilt-aware context and its own fragment component, and injects it as
 * AppUpdateDialog on first attach. Either onAttach overload wraps the host context once into
 * componentContext, then calls inject, which casts the lazily built component to
 * VersionUpdateDialogInjector. getContext and the layout inflater hand out that wrapper, so views
 * and lookups reach the fragment component. The default view model factory is also routed through
 * Hilt's fragment factory.
 */
package app.dialog.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of {@link AppUpdateDialog} (what Hilt's processor generates for an entry-point dialog): it wraps
 * the fragment's context and injects the dialog through {@link VersionUpdateDialogInjector} once attached.
 */
public abstract class BaseDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach and kept afterwards; nothing here resets it.
     */
    private ContextWrapper componentContext;

    /**
     * True when the framework flag disables the context fix. In that case getContext keeps
     * returning the wrapper even after the fragment's own context is gone.
     */
    private boolean contextAvailable;

    /**
     * Volatile so the unlocked read in componentManager() sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when there is no wrapper yet, or when the same activity
        // attaches again. A different activity means the fragment outlived its host, and the state
        // check throws.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext is used because this class's getContext returns the wrapper itself.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach when the fix is enabled, this returns null instead of a
        // stale wrapper.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the cloned inflater get a context that reaches the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check inside the lock stops two threads from each creating a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // Both onAttach overloads call inject, so the flag keeps injection to a single run.
            injected = true;
            ((VersionUpdateDialogInjector) generatedComponent()).inject(UnsafeCasts.<AppUpdateDialog>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
