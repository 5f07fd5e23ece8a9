/*
 * Dagger members injector that fills six fields of a PepperFcmService from providers. The
 * constructor or create stores the providers; injectMembers pulls one value from each and passes
 * it to a static inject method that assigns one field directly. The static methods can also be
 * called on their own with ready values, and each writes the field named in its
 * InjectedFieldSignature string.
 */
package app.fcm.hilt;

import org.greenrobot.eventbus.EventBus;

import analytics.DataStore;
import analytics.FcmTokenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.services.fcm.PepperFcmService;

import app.pepper.helper.PepperSdkHelper;

import app.inject.factory.ConfigDataManager;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class PepperFcmServiceMembersInjector implements MembersInjector<PepperFcmService> {
  /**
   * Providers are read only inside injectMembers; none is called at construction.
   */
  public final Provider<EventBus> eventBusProvider;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  public final Provider<PepperSdkHelper> sdkHelperProvider;

  /**
   * Supplies a DataStore, which injectNotificationsManager stores in the field named
   * notificationsManager.
   */
  public final Provider<DataStore> notificationsManagerProvider;

  public final Provider<FcmTokenManager> fcmTokenManagerProvider;

  public final Provider<ConfigDataManager> configDataManagerProvider;

  public PepperFcmServiceMembersInjector(Provider<EventBus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<DataStore> notificationsManagerProvider,
      Provider<FcmTokenManager> fcmTokenManagerProvider,
      Provider<ConfigDataManager> configDataManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.sdkHelperProvider = sdkHelperProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.fcmTokenManagerProvider = fcmTokenManagerProvider;
    this.configDataManagerProvider = configDataManagerProvider;
  }

  @Override
  public void injectMembers(PepperFcmService instance) {
    // Each call fetches values from every provider in the fixed order event bus, storage helper,
    // SDK helper, notifications manager, FCM token manager, config data manager; a provider that
    // throws stops the sequence and leaves the later fields unset.
    injectEventBus(instance, eventBusProvider.get());
    injectStorageHelper(instance, storageHelperProvider.get());
    injectSdkHelper(instance, sdkHelperProvider.get());
    injectNotificationsManager(instance, notificationsManagerProvider.get());
    injectFcmTokenManager(instance, fcmTokenManagerProvider.get());
    injectConfigDataManager(instance, configDataManagerProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers.
   */
  public static MembersInjector<PepperFcmService> create(Provider<EventBus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<DataStore> notificationsManagerProvider,
      Provider<FcmTokenManager> fcmTokenManagerProvider,
      Provider<ConfigDataManager> configDataManagerProvider) {
    return new PepperFcmServiceMembersInjector(eventBusProvider, storageHelperProvider, sdkHelperProvider, notificationsManagerProvider, fcmTokenManagerProvider, configDataManagerProvider);
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.services.fcm.PepperFcmService.configDataManager")
  public static void injectConfigDataManager(PepperFcmService instance,
      ConfigDataManager configDataManager) {
    // Plain field assignment across packages, which requires the target field on PepperFcmService
    // to be public; a null argument is stored as is.
    instance.configDataManager = configDataManager;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.services.fcm.PepperFcmService.eventBus")
  public static void injectEventBus(PepperFcmService instance, EventBus eventBus) {
    // Like the other static inject methods, this overwrites any value already in the field, so
    // calling injectMembers twice replaces all six fields.
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.services.fcm.PepperFcmService.fcmTokenManager")
  public static void injectFcmTokenManager(PepperFcmService instance,
      FcmTokenManager fcmTokenManager) {
    instance.fcmTokenManager = fcmTokenManager;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.services.fcm.PepperFcmService.notificationsManager")
  public static void injectNotificationsManager(PepperFcmService instance,
      DataStore notificationsManager) {
    instance.notificationsManager = notificationsManager;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.services.fcm.PepperFcmService.sdkHelper")
  public static void injectSdkHelper(PepperFcmService instance, PepperSdkHelper sdkHelper) {
    instance.sdkHelper = sdkHelper;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.services.fcm.PepperFcmService.storageHelper")
  public static void injectStorageHelper(PepperFcmService instance,
      PepperStorageHelper storageHelper) {
    instance.storageHelper = storageHelper;
  }
}
