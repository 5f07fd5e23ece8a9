/*
 * Base activity that wires PDFViewerActivity into dependency injection. Each constructor registers
 * a context-available listener that calls injectOnce, which takes the component from the lazily
 * built componentManager and injects this activity. onCreate then calls injectIfNeeded to fetch
 * the saved-state holder and give it view-model creation extras when it is invalid, and onDestroy
 * clears that holder. getDefaultViewModelProviderFactory wraps the superclass factory through
 * DefaultViewModelFactories.getActivityFactory.
 */
package app.pdf.viewer;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.elnono.tenants.tenantname.features.main.viewers.PDFViewerActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.annotation.CallSuper;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableActivity extends AppCompatActivity implements
		GeneratedComponentManagerHolder {

	/**
	 * Volatile so that the unlocked first check in componentManager sees a fully set manager
	 * written by another thread.
	 */
	public volatile ActivityComponentManager componentManager;

	public final Object lock = new Object();

	/**
	 * Guards injectOnce. It is set before injection runs, so a repeat call does nothing, even if
	 * the first injection threw.
	 */
	public boolean injected = false;

	public SavedStateHandleHolder lifecycleHelper;

	public InjectableActivity() {
		super();
		setupListener();
	}

	public InjectableActivity(int contentLayoutId) {
		super(contentLayoutId);
		setupListener();
	}

	private void setupListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				injectOnce();
			}
		});
	}

	private void injectIfNeeded() {
		// Outside an GeneratedComponentManager application, lifecycleHelper stays null, which is why
		// onDestroy checks it.
		if (getApplication() instanceof GeneratedComponentManager) {
			lifecycleHelper = componentManager().getSavedStateHandleHolder();
			if (lifecycleHelper.isInvalid())
				lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public final ActivityComponentManager componentManager() {
		if (componentManager == null) {
			synchronized (lock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public void injectOnce() {
		if(!injected) {
			injected = true;
			// The first cast requires the component to implement ViewerActivityComponent, and the
			// PDFViewerActivity cast requires this object to be one at run time; otherwise a
			// ClassCastException is thrown.
			final ViewerActivityComponent component = (ViewerActivityComponent) generatedComponent();
			component.inject((PDFViewerActivity) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	@CallSuper
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		injectIfNeeded();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (lifecycleHelper != null)
			lifecycleHelper.clear();
	}

}
