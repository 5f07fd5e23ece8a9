/*
 * Fills a ProductRecommendationDialog's injected fields from five providers: a UiDecorator, an
 * EventBus, a PepperStorageHelper, ContextResources and a ConfigDataManager. The first four are
 * fields declared on the bottom-sheet base class and are set through
 * BaseBottomSheetDialogMembersInjector; configDataManager is this dialog's own field and is
 * assigned directly. Each injectMembers call reads every provider once, so whether dialogs share
 * values depends on the bindings behind the providers.
 */
package app.productrecommendation;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.elnono.base.data.source.PepperStorageHelper;

import app.base.BaseBottomSheetDialogMembersInjector;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;

import ui.UiDecorator;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class DialogMembersInjector implements MembersInjector<ProductRecommendationDialog> {
  /**
   * Field names do not follow the provided types; apiProvider supplies the UiDecorator and
   * analyticsProvider the EventBus.
   */
  public final Provider<UiDecorator> apiProvider;

  public final Provider<EventBus> analyticsProvider;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  public final Provider<ContextResources> repositoryProvider;

  public final Provider<ConfigDataManager> configProvider;

  public DialogMembersInjector(Provider<UiDecorator> apiProvider,
      Provider<EventBus> analyticsProvider, Provider<PepperStorageHelper> storageHelperProvider2,
      Provider<ContextResources> repositoryProvider, Provider<ConfigDataManager> configProvider) {
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
    storageHelperProvider = storageHelperProvider2;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  /**
   * Static factory that only forwards the providers, in the same order, to the constructor.
   */
  public static MembersInjector<ProductRecommendationDialog> create(Provider<UiDecorator> apiProvider,
      Provider<EventBus> analyticsProvider, Provider<PepperStorageHelper> storageHelperProvider2,
      Provider<ContextResources> repositoryProvider, Provider<ConfigDataManager> configProvider) {
    return new DialogMembersInjector(apiProvider, analyticsProvider, storageHelperProvider2, repositoryProvider, configProvider);
  }

  @Override
  public void injectMembers(ProductRecommendationDialog instance) {
    // Base-class fields first, in the order UiDecorator, EventBus, storage helper, resources, then
    // the dialog's own config field.
    BaseBottomSheetDialogMembersInjector.injectUiDecorator(instance, apiProvider.get());
    BaseBottomSheetDialogMembersInjector.injectEventBus(instance, analyticsProvider.get());
    BaseBottomSheetDialogMembersInjector.injectStorageHelper(instance, storageHelperProvider.get());
    BaseBottomSheetDialogMembersInjector.injectResourceManager(instance, repositoryProvider.get());
    injectConfigDataManager(instance, configProvider.get());
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.features.preorder_oc2.product_recommendation.ProductRecommendationDialog.configDataManager")
  public static void injectConfigDataManager(ProductRecommendationDialog instance,
      ConfigDataManager configDataManager) {
    // Direct assignment requires configDataManager to be non-private and visible from this
    // package.
    instance.configDataManager = configDataManager;
  }
}
