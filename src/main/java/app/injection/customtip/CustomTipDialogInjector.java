/*
 * Fills the injected fields of an EnterCustomTipDialog from five providers. Four values land in
 * fields the dialog inherits from its bottom-sheet base, set through
 * BaseBottomSheetDialogMembersInjector's static setters. The fifth, a ConfigDataManager, is
 * written straight into the dialog's own field by injectConfigDataManager. Every injectMembers
 * call asks each provider again, so whether values are shared is up to the providers.
 */
package app.injection.customtip;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.base.BaseBottomSheetDialogMembersInjector;
import org.greenrobot.eventbus.EventBus;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import ui.UiDecorator;

import com.elnono.base.data.source.PepperStorageHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata
public final class CustomTipDialogInjector implements MembersInjector<EnterCustomTipDialog> {
  /**
   * Supplies the UiDecorator, passed to injectUiDecorator.
   */
  public final Provider<UiDecorator> configProvider;

  /**
   * Supplies the EventBus, passed to injectEventBus.
   */
  public final Provider<EventBus> dataProvider;

  public final Provider<PepperStorageHelper> storageHelper;

  /**
   * Supplies the ContextResources that becomes the dialog's resource manager.
   */
  public final Provider<ContextResources> dataSourceProvider;

  public final Provider<ConfigDataManager> configManagerProvider;

  public CustomTipDialogInjector(Provider<UiDecorator> configProvider,
      Provider<EventBus> dataProvider, Provider<PepperStorageHelper> storageHelper,
      Provider<ContextResources> dataSourceProvider,
      Provider<ConfigDataManager> configManagerProvider) {
    this.configProvider = configProvider;
    this.dataProvider = dataProvider;
    this.storageHelper = storageHelper;
    this.dataSourceProvider = dataSourceProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<EnterCustomTipDialog> create(Provider<UiDecorator> configProvider,
      Provider<EventBus> dataProvider, Provider<PepperStorageHelper> storageHelper,
      Provider<ContextResources> dataSourceProvider,
      Provider<ConfigDataManager> configManagerProvider) {
    return new CustomTipDialogInjector(configProvider, dataProvider, storageHelper, dataSourceProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(EnterCustomTipDialog instance) {
    // Inherited fields are set first, then the dialog's own. Each get() runs just before its
    // setter, so a provider that throws leaves every later field unset.
    BaseBottomSheetDialogMembersInjector.injectUiDecorator(instance, configProvider.get());
    BaseBottomSheetDialogMembersInjector.injectEventBus(instance, dataProvider.get());
    BaseBottomSheetDialogMembersInjector.injectStorageHelper(instance, storageHelper.get());
    BaseBottomSheetDialogMembersInjector.injectResourceManager(instance, dataSourceProvider.get());
    injectConfigDataManager(instance, configManagerProvider.get());
  }

  /**
   * The annotation names the field this setter writes. The plain assignment stores null as is and
   * needs the field to be reachable from this package.
   */
  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.journeys.checkout.custom_tip.EnterCustomTipDialog.configDataManager")
  public static void injectConfigDataManager(EnterCustomTipDialog instance,
      ConfigDataManager configDataManager) {
    instance.configDataManager = configDataManager;
  }
}
