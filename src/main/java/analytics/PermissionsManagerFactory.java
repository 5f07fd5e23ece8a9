/*
 * Builds a PermissionsManager from an AppCompatActivity, an EventBus and ContextResources. get()
 * obtains each from its Provider and passes them to newInstance(). Several other factories here
 * take a PermissionsManager, yet this class hands out a new one on every get(), so sharing one
 * instance relies on scope handling outside it.
 */
package analytics;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.inject.factory.ContextResources;

import com.elnono.tenants.tenantname.managers.PermissionsManager;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@DaggerGenerated
@QualifierMetadata
public final class PermissionsManagerFactory implements Factory<PermissionsManager> {
  public final Provider<AppCompatActivity> dependencyProvider;

  public final Provider<EventBus> dispatcherProvider;

  /**
   * analyticsProvider supplies ContextResources, not an analytics object. Match it by type.
   */
  public final Provider<ContextResources> analyticsProvider;

  /**
   * Stores the Providers without calling them. A null Provider shows up only as a
   * NullPointerException in get().
   */
  public PermissionsManagerFactory(Provider<AppCompatActivity> dependencyProvider,
      Provider<EventBus> dispatcherProvider, Provider<ContextResources> analyticsProvider) {
    this.dependencyProvider = dependencyProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PermissionsManager get() {
    // Providers are called left to right, so AppCompatActivity comes first.
    return newInstance(dependencyProvider.get(), dispatcherProvider.get(), analyticsProvider.get());
  }

  public static PermissionsManagerFactory create(Provider<AppCompatActivity> dependencyProvider,
      Provider<EventBus> dispatcherProvider, Provider<ContextResources> analyticsProvider) {
    return new PermissionsManagerFactory(dependencyProvider, dispatcherProvider, analyticsProvider);
  }

  /**
   * The analytics parameter is the ContextResources. The order activity, event bus, resources must
   * match the PermissionsManager constructor.
   */
  public static PermissionsManager newInstance(AppCompatActivity dependency, EventBus dispatcher,
      ContextResources analytics) {
    return new PermissionsManager(dependency, dispatcher, analytics);
  }
}
