/*
 * Dagger members injector that fills four fields of a LocationsDialogFragment. The constructor or
 * create stores four providers; injectMembers pulls one value from each, sending the UiDecorator
 * to BaseDialogMembersInjector for the base dialog's field and the rest to this class's static
 * setters, which assign the fragment's fields directly.
 */
package app.fragment.hilt;

import app.base.BaseDialogMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.injection.activity.Navigator;

import com.elnono.base.data.source.PepperStorageHelper;

import app.inject.factory.ConfigDataManager;

import ui.UiDecorator;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class LocationsDialogMembersInjector implements MembersInjector<LocationsDialogFragment> {
  /**
   * Supplies the UiDecorator passed to the base dialog's injector, not ConfigDataManager, which
   * comes from dataManagerProvider.
   */
  public final Provider<UiDecorator> configProvider;

  public final Provider<ConfigDataManager> dataManagerProvider;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  /**
   * Supplies the Navigator stored in the fragment's navigationCallback field.
   */
  public final Provider<Navigator> navigationCallbackProvider;

  public LocationsDialogMembersInjector(Provider<UiDecorator> configProvider,
      Provider<ConfigDataManager> dataManagerProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<Navigator> navigationCallbackProvider) {
    this.configProvider = configProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.navigationCallbackProvider = navigationCallbackProvider;
  }

  @Override
  public void injectMembers(LocationsDialogFragment instance) {
    // The base-class field is set first, then the subclass fields in the order config data
    // manager, storage helper, navigation callback; each provider is asked once per call.
    BaseDialogMembersInjector.injectUiDecorator(instance, configProvider.get());
    injectConfigDataManager(instance, dataManagerProvider.get());
    injectStorageHelper(instance, storageHelperProvider.get());
    injectNavigationCallback(instance, navigationCallbackProvider.get());
  }

  /**
   * Returns the injector behind the MembersInjector interface, with the providers left unread
   * until injectMembers runs.
   */
  public static MembersInjector<LocationsDialogFragment> create(
      Provider<UiDecorator> configProvider, Provider<ConfigDataManager> dataManagerProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<Navigator> navigationCallbackProvider) {
    return new LocationsDialogMembersInjector(configProvider, dataManagerProvider, storageHelperProvider, navigationCallbackProvider);
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.features.main.locations.locationdialog.LocationsDialogFragment.configDataManager")
  public static void injectConfigDataManager(LocationsDialogFragment instance,
      ConfigDataManager configDataManager) {
    // Overwrites whatever the field held; a null from the provider is stored unchanged.
    instance.configDataManager = configDataManager;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.features.main.locations.locationdialog.LocationsDialogFragment.navigationCallback")
  public static void injectNavigationCallback(LocationsDialogFragment instance,
      Navigator navigationCallback) {
    instance.navigationCallback = navigationCallback;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.features.main.locations.locationdialog.LocationsDialogFragment.storageHelper")
  public static void injectStorageHelper(LocationsDialogFragment instance,
      PepperStorageHelper storageHelper) {
    instance.storageHelper = storageHelper;
  }
}
