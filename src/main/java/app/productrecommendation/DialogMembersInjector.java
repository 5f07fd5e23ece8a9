package app.productrecommendation;

import org.greenrobot.eventbus.EventBus;

import Wd.e_2;
import Wd.k_2;
import Wd.w_2;

import com.elnono.base.data.source.PepperStorageHelper;

import app.base.BaseBottomSheetDialogMembersInjector;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;

import ui.UiDecorator;

import pe.c_2;

import qd.g_2;

@w_2
@e_2
public final class DialogMembersInjector implements g_2<ProductRecommendationDialog> {
  public final c_2<UiDecorator> apiProvider;

  public final c_2<EventBus> analyticsProvider;

  public final c_2<PepperStorageHelper> storageHelperProvider;

  public final c_2<ContextResources> repositoryProvider;

  public final c_2<ConfigDataManager> configProvider;

  /**
   * Providers are matched by position: apiProvider supplies the UiDecorator, analyticsProvider the
   * EventBus, and repositoryProvider the ContextResources.
   */
  public DialogMembersInjector(c_2<UiDecorator> apiProvider,
      c_2<EventBus> analyticsProvider, c_2<PepperStorageHelper> storageHelperProvider2,
      c_2<ContextResources> repositoryProvider, c_2<ConfigDataManager> configProvider) {
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
    storageHelperProvider = storageHelperProvider2;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  public static g_2<ProductRecommendationDialog> create(c_2<UiDecorator> apiProvider,
      c_2<EventBus> analyticsProvider, c_2<PepperStorageHelper> storageHelperProvider2,
      c_2<ContextResources> repositoryProvider, c_2<ConfigDataManager> configProvider) {
    return new DialogMembersInjector(apiProvider, analyticsProvider, storageHelperProvider2, repositoryProvider, configProvider);
  }

  @Override
  public void injectMembers(ProductRecommendationDialog instance) {
    // Base-class fields are filled first, then this dialog's own field. Each provider is read once
    // per call.
    BaseBottomSheetDialogMembersInjector.injectUiDecorator(instance, apiProvider.get());
    BaseBottomSheetDialogMembersInjector.injectEventBus(instance, analyticsProvider.get());
    BaseBottomSheetDialogMembersInjector.injectStorageHelper(instance, storageHelperProvider.get());
    BaseBottomSheetDialogMembersInjector.injectResourceManager(instance, repositoryProvider.get());
    injectConfigDataManager(instance, configProvider.get());
  }

  @k_2("com.elnono.tenants.tenantname.features.preorder_oc2.product_recommendation.ProductRecommendationDialog.configDataManager")
  public static void injectConfigDataManager(ProductRecommendationDialog instance,
      ConfigDataManager configDataManager) {
    instance.configDataManager = configDataManager;
  }
}
