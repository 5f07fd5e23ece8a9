package app.injection.customtip;

import Wd.k_2;
import Wd.w_2;

import app.base.BaseBottomSheetDialogMembersInjector;
import org.greenrobot.eventbus.EventBus;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import ui.UiDecorator;

import com.elnono.base.data.source.PepperStorageHelper;

import pe.c_2;

import qd.g_2;

@Wd.e_2
@w_2
public final class CustomTipDialogInjector implements g_2<EnterCustomTipDialog> {
  public final c_2<UiDecorator> configProvider;

  public final c_2<EventBus> dataProvider;

  public final c_2<PepperStorageHelper> storageHelper;

  public final c_2<ContextResources> dataSourceProvider;

  public final c_2<ConfigDataManager> configManagerProvider;

  public CustomTipDialogInjector(c_2<UiDecorator> configProvider,
      c_2<EventBus> dataProvider, c_2<PepperStorageHelper> storageHelper,
      c_2<ContextResources> dataSourceProvider,
      c_2<ConfigDataManager> configManagerProvider) {
    this.configProvider = configProvider;
    this.dataProvider = dataProvider;
    this.storageHelper = storageHelper;
    this.dataSourceProvider = dataSourceProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static g_2<EnterCustomTipDialog> create(c_2<UiDecorator> configProvider,
      c_2<EventBus> dataProvider, c_2<PepperStorageHelper> storageHelper,
      c_2<ContextResources> dataSourceProvider,
      c_2<ConfigDataManager> configManagerProvider) {
    return new CustomTipDialogInjector(configProvider, dataProvider, storageHelper, dataSourceProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(EnterCustomTipDialog instance) {
    // Base bottom-sheet fields are set first, then the dialog's own configDataManager. Each get()
    // runs on every injection, so whether objects are shared depends on how each binding is
    // scoped.
    BaseBottomSheetDialogMembersInjector.injectUiDecorator(instance, configProvider.get());
    BaseBottomSheetDialogMembersInjector.injectEventBus(instance, dataProvider.get());
    BaseBottomSheetDialogMembersInjector.injectStorageHelper(instance, storageHelper.get());
    BaseBottomSheetDialogMembersInjector.injectResourceManager(instance, dataSourceProvider.get());
    injectConfigDataManager(instance, configManagerProvider.get());
  }

  /**
   * Writes the field directly, so configDataManager must stay non-private and reachable from this
   * package.
   */
  @k_2("com.elnono.tenants.tenantname.commons.journeys.checkout.custom_tip.EnterCustomTipDialog.configDataManager")
  public static void injectConfigDataManager(EnterCustomTipDialog instance,
      ConfigDataManager configDataManager) {
    instance.configDataManager = configDataManager;
  }
}
