package app.fcm.hilt;

import org.greenrobot.eventbus.EventBus;

import analytics.DataStore;
import analytics.FcmTokenManager;

import Wd.e_2;
import Wd.k_2;
import Wd.w_2;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.services.fcm.PepperFcmService;

import app.pepper.helper.PepperSdkHelper;

import app.inject.factory.ConfigDataManager;

import pe.c_2;

import qd.g_2;

/**
 * Assigns six fields on PepperFcmService, which lives in another package, so those fields must
 * stay public.
 */
@e_2
@w_2
public final class PepperFcmServiceMembersInjector implements g_2<PepperFcmService> {
  public final c_2<EventBus> eventBusProvider;

  public final c_2<PepperStorageHelper> storageHelperProvider;

  public final c_2<PepperSdkHelper> sdkHelperProvider;

  /**
   * Supplies a DataStore that is stored in the field named notificationsManager.
   */
  public final c_2<DataStore> notificationsManagerProvider;

  public final c_2<FcmTokenManager> fcmTokenManagerProvider;

  public final c_2<ConfigDataManager> configDataManagerProvider;

  public PepperFcmServiceMembersInjector(c_2<EventBus> eventBusProvider,
      c_2<PepperStorageHelper> storageHelperProvider,
      c_2<PepperSdkHelper> sdkHelperProvider,
      c_2<DataStore> notificationsManagerProvider,
      c_2<FcmTokenManager> fcmTokenManagerProvider,
      c_2<ConfigDataManager> configDataManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.sdkHelperProvider = sdkHelperProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.fcmTokenManagerProvider = fcmTokenManagerProvider;
    this.configDataManagerProvider = configDataManagerProvider;
  }

  @Override
  public void injectMembers(PepperFcmService instance) {
    // Each provider's get() runs once per call, so how many instances get shared depends on how
    // each provider is bound.
    injectEventBus(instance, eventBusProvider.get());
    injectStorageHelper(instance, storageHelperProvider.get());
    injectSdkHelper(instance, sdkHelperProvider.get());
    injectNotificationsManager(instance, notificationsManagerProvider.get());
    injectFcmTokenManager(instance, fcmTokenManagerProvider.get());
    injectConfigDataManager(instance, configDataManagerProvider.get());
  }

  /**
   * Argument order matches the constructor; every type differs, so a misplaced argument fails to
   * compile.
   */
  public static g_2<PepperFcmService> create(c_2<EventBus> eventBusProvider,
      c_2<PepperStorageHelper> storageHelperProvider,
      c_2<PepperSdkHelper> sdkHelperProvider,
      c_2<DataStore> notificationsManagerProvider,
      c_2<FcmTokenManager> fcmTokenManagerProvider,
      c_2<ConfigDataManager> configDataManagerProvider) {
    return new PepperFcmServiceMembersInjector(eventBusProvider, storageHelperProvider, sdkHelperProvider, notificationsManagerProvider, fcmTokenManagerProvider, configDataManagerProvider);
  }

  /**
   * Each annotation string names the written field by its full path; renaming a field means
   * updating its string.
   */
  @k_2("com.elnono.tenants.tenantname.services.fcm.PepperFcmService.configDataManager")
  public static void injectConfigDataManager(PepperFcmService instance,
      ConfigDataManager configDataManager) {
    instance.configDataManager = configDataManager;
  }

  @k_2("com.elnono.tenants.tenantname.services.fcm.PepperFcmService.eventBus")
  public static void injectEventBus(PepperFcmService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @k_2("com.elnono.tenants.tenantname.services.fcm.PepperFcmService.fcmTokenManager")
  public static void injectFcmTokenManager(PepperFcmService instance,
      FcmTokenManager fcmTokenManager) {
    instance.fcmTokenManager = fcmTokenManager;
  }

  @k_2("com.elnono.tenants.tenantname.services.fcm.PepperFcmService.notificationsManager")
  public static void injectNotificationsManager(PepperFcmService instance,
      DataStore notificationsManager) {
    instance.notificationsManager = notificationsManager;
  }

  @k_2("com.elnono.tenants.tenantname.services.fcm.PepperFcmService.sdkHelper")
  public static void injectSdkHelper(PepperFcmService instance, PepperSdkHelper sdkHelper) {
    instance.sdkHelper = sdkHelper;
  }

  @k_2("com.elnono.tenants.tenantname.services.fcm.PepperFcmService.storageHelper")
  public static void injectStorageHelper(PepperFcmService instance,
      PepperStorageHelper storageHelper) {
    instance.storageHelper = storageHelper;
  }
}
