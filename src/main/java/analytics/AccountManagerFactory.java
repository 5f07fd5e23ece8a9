/*
 * Builds an AnchorCheckInAutoPromptManager from ten dependencies, each reached through its own
 * Provider. The constructor or create() only stores the Providers. Each get() asks every Provider
 * for one value and passes the ten values to newInstance(), which hands them unchanged to the
 * manager's constructor. The Providers must appear in the same order in the constructor, create(),
 * get() and newInstance(). Apart from those final fields, nothing is kept between calls.
 */
package analytics;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.provider.MockLocationSource;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.injection.activity.Navigator;
import app.pepper.helper.PepperSdkHelper;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.AnchorCheckInAutoPromptManager;
import com.elnono.tenants.tenantname.managers.CheckInManager;
import com.elnono.tenants.tenantname.managers.PermissionsManager;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

/**
 * ActivityScoped is only recorded here as metadata. get() itself builds a new manager on every
 * call, so any reuse within an activity depends on whoever wraps this factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@DaggerGenerated
@QualifierMetadata
public final class AccountManagerFactory implements Factory<AnchorCheckInAutoPromptManager> {
  /**
   * Names do not follow types: dependencyProvider gives AppCompatActivity, sessionProvider
   * MockLocationSource, settingsProvider ConfigDataManager, configProvider PepperSdkHelper,
   * dispatcherProvider EventBus, repositoryProvider Navigator, analyticsProvider ContextResources.
   */
  public final Provider<AppCompatActivity> dependencyProvider;

  public final Provider<MockLocationSource> sessionProvider;

  public final Provider<ConfigDataManager> settingsProvider;

  /**
   * CheckInManager sits fourth in every parameter list. Adding, removing or moving a dependency
   * means changing the constructor, create(), get() and newInstance() at the same position.
   */
  public final Provider<CheckInManager> checkInManagerProvider;

  public final Provider<PepperSdkHelper> configProvider;

  public final Provider<EventBus> dispatcherProvider;

  public final Provider<Navigator> repositoryProvider;

  public final Provider<ContextResources> analyticsProvider;

  /**
   * The storage helper and the permissions manager are the last two arguments. They are requested
   * only after the eight Providers before them have returned without throwing.
   */
  public final Provider<PepperStorageHelper> storageHelperProvider;

  public final Provider<PermissionsManager> permissionsManagerProvider;

  /**
   * Stores each Provider without calling or checking it. A null Provider goes unnoticed until
   * get() reaches it and throws a NullPointerException.
   */
  public AccountManagerFactory(Provider<AppCompatActivity> dependencyProvider,
      Provider<MockLocationSource> sessionProvider, Provider<ConfigDataManager> settingsProvider,
      Provider<CheckInManager> checkInManagerProvider, Provider<PepperSdkHelper> configProvider,
      Provider<EventBus> dispatcherProvider, Provider<Navigator> repositoryProvider,
      Provider<ContextResources> analyticsProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.dependencyProvider = dependencyProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.checkInManagerProvider = checkInManagerProvider;
    this.configProvider = configProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  /**
   * Delegates to newInstance(), so a manager built here and one built by a direct newInstance()
   * call differ only in where the arguments come from. A Provider that returns null passes that
   * null straight into the manager's constructor.
   */
  @Override
  public AnchorCheckInAutoPromptManager get() {
    // Providers are called left to right in constructor order, so CheckInManager is obtained
    // before PepperSdkHelper and the rest. The first exception stops construction.
    return newInstance(dependencyProvider.get(), sessionProvider.get(), settingsProvider.get(), checkInManagerProvider.get(), configProvider.get(), dispatcherProvider.get(), repositoryProvider.get(), analyticsProvider.get(), storageHelperProvider.get(), permissionsManagerProvider.get());
  }

  /**
   * Has the same effect as the public constructor and gives the component a static entry point
   * taking the Providers in the same order.
   */
  public static AccountManagerFactory create(Provider<AppCompatActivity> dependencyProvider,
      Provider<MockLocationSource> sessionProvider, Provider<ConfigDataManager> settingsProvider,
      Provider<CheckInManager> checkInManagerProvider, Provider<PepperSdkHelper> configProvider,
      Provider<EventBus> dispatcherProvider, Provider<Navigator> repositoryProvider,
      Provider<ContextResources> analyticsProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new AccountManagerFactory(dependencyProvider, sessionProvider, settingsProvider, checkInManagerProvider, configProvider, dispatcherProvider, repositoryProvider, analyticsProvider, storageHelperProvider, permissionsManagerProvider);
  }

  /**
   * Builds the manager from values the caller already holds, with no Providers involved. The
   * parameter order must stay aligned with get() and with the AnchorCheckInAutoPromptManager
   * constructor.
   */
  public static AnchorCheckInAutoPromptManager newInstance(AppCompatActivity dependency,
      MockLocationSource session, ConfigDataManager settings, CheckInManager checkInManager,
      PepperSdkHelper config, EventBus dispatcher, Navigator repository,
      ContextResources analytics, PepperStorageHelper storageHelper,
      PermissionsManager permissionsManager) {
    return new AnchorCheckInAutoPromptManager(dependency, session, settings, checkInManager, config, dispatcher, repository, analytics, storageHelper, permissionsManager);
  }
}
