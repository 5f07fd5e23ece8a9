/*
 * Sets up dependency injection for the reset-password activity and ties a saved-state holder to
 * its lifecycle. The constructor registers a context listener that calls inject() once a context
 * exists; inject() casts the component from componentManager() to ResetPassInjector and injects
 * the concrete ResetPassActivity. In onCreate, after super.onCreate, injectIfNeeded() only fetches
 * the SavedStateHandleHolder and stores it, and onDestroy clears that holder. The component
 * manager is built lazily, once, under lock.
 */
package resetpass;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.annotation.CallSuper;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.UnsafeCasts;

import app.base.BasePresenter;
import app.base.BaseView;
import app.auth.BaseAuthActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.elnono.tenants.tenantname.features.auth.reset.main.ResetPassActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseResetPassActivity<View extends BaseView, Presenter extends BasePresenter<View>> extends BaseAuthActivity<View, Presenter> implements GeneratedComponentManagerHolder {
    /**
     * Built lazily by componentManager(); volatile so a thread that reads it as non-null also sees
     * a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Stays null unless injectIfNeeded() found a generated application component, and onDestroy
     * relies on that null check.
     */
    public SavedStateHandleHolder viewModelComponent;
    public final Object lock = new Object();
    /**
     * Guards inject() so every call after the first does nothing.
     */
    public boolean injected = false;

    public BaseResetPassActivity() {
        setupContextListener();
    }

    /**
     * Injection waits for this listener because the constructor runs before the activity has a
     * context or application to reach a component through.
     */
    private void setupContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseResetPassActivity.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // With any other Application type the holder is never fetched, viewModelComponent stays
        // null and onDestroy skips clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.viewModelComponent = holder;
            // An invalid holder gets the activity's default view-model creation extras before any
            // view model is created from it.
            if (holder.isInvalid()) {
                this.viewModelComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked read is the fast path, and the second read under
        // lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook; componentManager() calls it at most once per activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call during injection returns at
            // once.
            this.injected = true;
            ((ResetPassInjector) generatedComponent()).inject((ResetPassActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory with the activity-level factory from
        // DefaultViewModelFactories, keeping the inherited one as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the context listener has already triggered
        // inject().
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.viewModelComponent;
        // Null when the application was not a generated component manager or onCreate never
        // reached injectIfNeeded().
        if (holder != null) {
            holder.clear();
        }
    }
}
