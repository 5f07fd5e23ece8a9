/*
 * Dagger members injector that fills a PreOrderScreen's injected fields from eight providers.
 * injectMembers calls get once on each provider per injection. It passes the base-fragment values,
 * in a fixed order, to the shared BaseFragmentMembersInjector helpers, and writes the use case
 * last through its own static method. Each provider's binding scope, not this class, decides
 * whether repeated injections share objects.
 */
package preorder;

import app.base.BaseFragmentMembersInjector;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.injection.activity.Navigator;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PreOrderMenuFragment_MembersInjector implements MembersInjector<PreOrderScreen> {
  /**
   * Supplies the Navigator passed on as the navigation callback.
   */
  public final Provider<Navigator> appDataProvider;

  /**
   * Supplies the UiDecorator.
   */
  public final Provider<ui.UiDecorator> apiProvider;

  /**
   * Supplies the EventBus.
   */
  public final Provider<EventBus> viewProvider;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  /**
   * Supplies the ContextResources passed on as the resource manager.
   */
  public final Provider<ContextResources> sessionManagerProvider;

  /**
   * Supplies the ConfigDataManager.
   */
  public final Provider<ConfigDataManager> userRepositoryProvider;

  public final Provider<PreOrderContract.PreOrderPresenter> presenterProvider;

  /**
   * Supplies the PreOrderUseCase written straight into the screen's field.
   */
  public final Provider<PreOrderUseCase> useCaseProvider;

  public PreOrderMenuFragment_MembersInjector(Provider<Navigator> appDataProvider,
      Provider<ui.UiDecorator> apiProvider, Provider<EventBus> viewProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ContextResources> sessionManagerProvider,
      Provider<ConfigDataManager> userRepositoryProvider,
      Provider<PreOrderContract.PreOrderPresenter> presenterProvider, Provider<PreOrderUseCase> useCaseProvider) {
    this.appDataProvider = appDataProvider;
    this.apiProvider = apiProvider;
    this.viewProvider = viewProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Only stores the providers; none of them is called until injectMembers runs.
   */
  public static MembersInjector<PreOrderScreen> create(Provider<Navigator> appDataProvider,
      Provider<ui.UiDecorator> apiProvider, Provider<EventBus> viewProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ContextResources> sessionManagerProvider,
      Provider<ConfigDataManager> userRepositoryProvider,
      Provider<PreOrderContract.PreOrderPresenter> presenterProvider, Provider<PreOrderUseCase> useCaseProvider) {
    return new PreOrderMenuFragment_MembersInjector(appDataProvider, apiProvider, viewProvider, storageHelperProvider, sessionManagerProvider, userRepositoryProvider, presenterProvider, useCaseProvider);
  }

  @Override
  public void injectMembers(PreOrderScreen instance) {
    BaseFragmentMembersInjector.injectNavigationCallback(instance, appDataProvider.get());
    BaseFragmentMembersInjector.injectUiDecorator(instance, apiProvider.get());
    BaseFragmentMembersInjector.injectEventBus(instance, viewProvider.get());
    BaseFragmentMembersInjector.injectStorageHelper(instance, storageHelperProvider.get());
    BaseFragmentMembersInjector.injectResourceManager(instance, sessionManagerProvider.get());
    BaseFragmentMembersInjector.injectConfigDataManager(instance, userRepositoryProvider.get());
    // The presenter binding comes from PreOrderModule, backed by PreOrderMenuFragmentPresenter.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPreOrderUseCase(instance, useCaseProvider.get());
  }

  /**
   * The annotation records which field this method writes.
   */
  @InjectedFieldSignature("com.elnono.tenants.tenantname.features.preorder_oc2.menu.PreOrderMenuFragment.preOrderUseCase")
  public static void injectPreOrderUseCase(PreOrderScreen instance,
      PreOrderUseCase preOrderUseCase) {
    // Plain field write, so preOrderUseCase must be visible from this package, where
    // PreOrderScreen also lives.
    instance.preOrderUseCase = preOrderUseCase;
  }
}
