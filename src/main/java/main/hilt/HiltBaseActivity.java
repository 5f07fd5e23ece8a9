/*
 * Wires Hilt injection into the activity lifecycle. The constructor registers a context-available
 * listener that injects at most once. Injection goes through a lazily created
 * ActivityComponentManager, whose generated component is cast to MainActivityInjector. onCreate
 * then takes the saved-state holder from that manager, but only when the application is a Hilt
 * component manager, and onDestroy clears it.
 */
package main.hilt;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.base.BaseView;

import com.elnono.tenants.tenantname.features.main.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that holds the Hilt component of {@link MainActivity} and injects it
 * once a context is available.
 */
public abstract class HiltBaseActivity<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> extends BaseActivity<V, T, VB>
	implements GeneratedComponentManagerHolder {
	// Manages this activity's generated component.
	public volatile ActivityComponentManager componentManager;

	/**
	 * Lock for the double-checked creation in componentManager(). It is final, so every thread
	 * synchronizes on the same object.
	 */
	public final Object componentManagerLock = new Object();

	/**
	 * Guards injectActivity(). Once set to true it stays true for the life of this instance.
	 */
	public boolean injected = false;

	/**
	 * Stays null unless onCreate found a GeneratedComponentManager application.
	 */
	public SavedStateHandleHolder retainedLifecycle;

	public HiltBaseActivity() {
		super();
		// Registered in the constructor, so injection runs as soon as a context is available. That
		// happens inside super.onCreate, before initRetainedLifecycle.
		registerInjectionListener();
	}

	private void registerInjectionListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				injectActivity();
			}
		});
	}

	private void initRetainedLifecycle() {
		if (getApplication() instanceof GeneratedComponentManager) {
			retainedLifecycle = componentManager().getSavedStateHandleHolder();
			// Only a holder that reports itself invalid receives this activity's default
			// view-model creation extras.
			if (retainedLifecycle.isInvalid()) {
				retainedLifecycle.setExtras(getDefaultViewModelCreationExtras());
			}
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	/**
	 * Returns the component manager, creating it on first use.
	 */
	@Override
	public final ActivityComponentManager componentManager() {
		// Double-checked locking: the volatile field lets the unlocked read see a fully built
		// manager, and the second check under the lock stops two threads from each creating one.
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	/** Creates the component manager. */
	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	public void injectActivity() {
		if (injected) return;

		// The flag is set before the cast and the call, so if injection throws, later callbacks
		// still do not retry it.
		injected = true;
		((MainActivityInjector) generatedComponent())
				.injectMainActivity(UnsafeCasts.unsafeCast(this));
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the superclass factory so Hilt-provided view models and default ones share one
		// factory.
		return DefaultViewModelFactories.getActivityFactory(
				this, super.getDefaultViewModelProviderFactory());
	}

	@CallSuper
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initRetainedLifecycle();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Null when the application is not a GeneratedComponentManager, because
		// initRetainedLifecycle then never assigned it.
		if (retainedLifecycle != null) {
			retainedLifecycle.clear();
		}
	}
}
