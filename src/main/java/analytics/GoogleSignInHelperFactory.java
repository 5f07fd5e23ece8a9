/*
 * Builds a GoogleSignInHelper from an AppCompatActivity, a ConfigDataManager and an EventBus.
 * get() takes one value from each stored Provider and hands them to newInstance(), which calls the
 * constructor. Each call produces a new helper.
 */
package analytics;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.inject.factory.ConfigDataManager;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@DaggerGenerated
@QualifierMetadata
public final class GoogleSignInHelperFactory implements Factory<GoogleSignInHelper> {
  public final Provider<AppCompatActivity> dependencyProvider;

  /**
   * settingsProvider supplies the ConfigDataManager and dispatcherProvider the EventBus. Match by
   * type, not by name, when editing.
   */
  public final Provider<ConfigDataManager> settingsProvider;

  public final Provider<EventBus> dispatcherProvider;

  /**
   * Keeps the Providers unchecked, so a null one fails only when get() calls it.
   */
  public GoogleSignInHelperFactory(Provider<AppCompatActivity> dependencyProvider,
      Provider<ConfigDataManager> settingsProvider, Provider<EventBus> dispatcherProvider) {
    this.dependencyProvider = dependencyProvider;
    this.settingsProvider = settingsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GoogleSignInHelper get() {
    // Arguments evaluate left to right, so the AppCompatActivity is obtained first.
    return newInstance(dependencyProvider.get(), settingsProvider.get(), dispatcherProvider.get());
  }

  public static GoogleSignInHelperFactory create(Provider<AppCompatActivity> dependencyProvider,
      Provider<ConfigDataManager> settingsProvider, Provider<EventBus> dispatcherProvider) {
    return new GoogleSignInHelperFactory(dependencyProvider, settingsProvider, dispatcherProvider);
  }

  /**
   * Builds the helper without Providers, as long as the arguments come in the order activity,
   * configuration manager, event bus, which is the order the constructor expects.
   */
  public static GoogleSignInHelper newInstance(AppCompatActivity dependency,
      ConfigDataManager settings, EventBus dispatcher) {
    return new GoogleSignInHelper(dependency, settings, dispatcher);
  }
}
