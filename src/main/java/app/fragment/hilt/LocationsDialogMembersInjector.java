package app.fragment.hilt;

import app.base.BaseDialogMembersInjector;

import Wd.e_2;
import Wd.k_2;
import Wd.w_2;

import app.injection.activity.Navigator;

import com.elnono.base.data.source.PepperStorageHelper;

import app.inject.factory.ConfigDataManager;

import ui.UiDecorator;

import pe.c_2;

import qd.g_2;

/**
 * Sets this fragment's fields directly, so those fields cannot be private, since the assignment
 * happens from another class.
 */
@e_2
@w_2
public final class LocationsDialogMembersInjector implements g_2<LocationsDialogFragment> {
  public final c_2<UiDecorator> configProvider;

  public final c_2<ConfigDataManager> dataManagerProvider;

  public final c_2<PepperStorageHelper> storageHelperProvider;

  public final c_2<Navigator> navigationCallbackProvider;

  public LocationsDialogMembersInjector(c_2<UiDecorator> configProvider,
      c_2<ConfigDataManager> dataManagerProvider,
      c_2<PepperStorageHelper> storageHelperProvider,
      c_2<Navigator> navigationCallbackProvider) {
    this.configProvider = configProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.navigationCallbackProvider = navigationCallbackProvider;
  }

  @Override
  public void injectMembers(LocationsDialogFragment instance) {
    // The base-class field is set first, through BaseDialogMembersInjector, and this class's own
    // fields after it.
    BaseDialogMembersInjector.injectUiDecorator(instance, configProvider.get());
    // Each provider is read once per injectMembers call.
    injectConfigDataManager(instance, dataManagerProvider.get());
    injectStorageHelper(instance, storageHelperProvider.get());
    injectNavigationCallback(instance, navigationCallbackProvider.get());
  }

  /**
   * Argument order matches the constructor; every parameter has a different type, so a swap fails
   * to compile.
   */
  public static g_2<LocationsDialogFragment> create(
      c_2<UiDecorator> configProvider, c_2<ConfigDataManager> dataManagerProvider,
      c_2<PepperStorageHelper> storageHelperProvider,
      c_2<Navigator> navigationCallbackProvider) {
    return new LocationsDialogMembersInjector(configProvider, dataManagerProvider, storageHelperProvider, navigationCallbackProvider);
  }

  /**
   * The string names the target field by its full path; keep it in step if the field is renamed.
   */
  @k_2("com.elnono.tenants.tenantname.features.main.locations.locationdialog.LocationsDialogFragment.configDataManager")
  public static void injectConfigDataManager(LocationsDialogFragment instance,
      ConfigDataManager configDataManager) {
    instance.configDataManager = configDataManager;
  }

  @k_2("com.elnono.tenants.tenantname.features.main.locations.locationdialog.LocationsDialogFragment.navigationCallback")
  public static void injectNavigationCallback(LocationsDialogFragment instance,
      Navigator navigationCallback) {
    instance.navigationCallback = navigationCallback;
  }

  @k_2("com.elnono.tenants.tenantname.features.main.locations.locationdialog.LocationsDialogFragment.storageHelper")
  public static void injectStorageHelper(LocationsDialogFragment instance,
      PepperStorageHelper storageHelper) {
    instance.storageHelper = storageHelper;
  }
}
