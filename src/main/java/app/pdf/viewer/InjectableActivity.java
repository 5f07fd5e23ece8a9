package app.pdf.viewer;

import managers.ActivityComponentManager;
import managers.LifecycleHelper;

import components.AppComponentHolder;
import components.GeneratedComponentHolder;
import components.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.elnono.tenants.tenantname.features.main.viewers.PDFViewerActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import support.CallSuper;

import androidx.appcompat.app.AppCompatActivity;

public abstract class InjectableActivity extends AppCompatActivity implements
		GeneratedComponentHolder {

	public volatile ActivityComponentManager componentManager;

	public final Object lock = new Object();

	public boolean injected = false;

	public LifecycleHelper lifecycleHelper;

	public InjectableActivity() {
		super();
		// Both constructors register the listener, so injection happens whichever one is used.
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
		// Outside an AppComponentHolder application, lifecycleHelper stays null, which is why
		// onDestroy checks it.
		if (getApplication() instanceof AppComponentHolder) {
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
		// Double-checked locking: the volatile field makes a manager created under the lock
		// visible to threads that skip the lock.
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
		return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
	}

	public void injectOnce() {
		// The flag keeps a repeated context callback from injecting the fields a second time.
		if(!injected) {
			injected = true;
			final ViewerActivityComponent component = (ViewerActivityComponent) generatedComponent();
			// The component only injects PDFViewerActivity, so this cast assumes that subclass.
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
