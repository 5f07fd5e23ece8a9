/*
 * Fills the injectable fields of a PreOrderOC2Activity for Dagger. The constructor, or create,
 * only stores twelve providers, and nothing is built until injectMembers runs. That method calls
 * get on each provider once, hands the first ten values to BaseActivityMembersInjector's static
 * setters for inherited fields, and passes the last two to this class's own setters for fields
 * declared on the activity. The static setters can also be called on their own to set a single
 * field.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.main;

import analytics.ActivityEventHandler;
import analytics.LogoutManager;

import app.base.BaseActivityMembersInjector;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import app.injection.activity.FragmentNavigationManager;
import app.injection.activity.Navigator;

import app.holder2.TemplatedUiSettings;

import ui.UiDecorator;

@DaggerGenerated
@QualifierMetadata
public final class PreOrderOC2MembersInjector
    implements MembersInjector<PreOrderOC2Activity> {
  /**
   * Provider field names do not follow their types: accountProvider supplies the EventBus and
   * repositoryProvider the Navigator, for example. Pair each provider by its type and position,
   * not by its name.
   */
  public final Provider<PepperStorageHelper> storageHelperProvider;

  public final Provider<EventBus> accountProvider;

  public final Provider<FragmentNavigationManager> configProvider;

  public final Provider<Navigator> repositoryProvider;

  public final Provider<UiDecorator> analyticsProvider;

  public final Provider<TemplatedUiSettings> cartProvider;

  public final Provider<LogoutManager> bannerProvider;

  public final Provider<ActivityEventHandler> mediaProvider;

  public final Provider<ConfigDataManager> resourceProvider;

  public final Provider<PreorderContract.PreorderPresenter> presenterProvider;

  public final Provider<PreOrderUseCase> preOrderUseCaseProvider;

  public final Provider<ContextResources> resourceManagerProvider;

  /**
   * Arguments are kept as providers rather than values, so instances are obtained only at
   * injection time.
   */
  public PreOrderOC2MembersInjector(
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<EventBus> accountProvider,
      Provider<FragmentNavigationManager> configProvider,
      Provider<Navigator> repositoryProvider,
      Provider<UiDecorator> analyticsProvider,
      Provider<TemplatedUiSettings> cartProvider,
      Provider<LogoutManager> bannerProvider,
      Provider<ActivityEventHandler> mediaProvider,
      Provider<ConfigDataManager> resourceProvider,
      Provider<PreorderContract.PreorderPresenter> presenterProvider,
      Provider<PreOrderUseCase> preOrderUseCaseProvider,
      Provider<ContextResources> resourceManagerProvider) {
    this.storageHelperProvider = storageHelperProvider;
    this.accountProvider = accountProvider;
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.cartProvider = cartProvider;
    this.bannerProvider = bannerProvider;
    this.mediaProvider = mediaProvider;
    this.resourceProvider = resourceProvider;
    this.presenterProvider = presenterProvider;
    this.preOrderUseCaseProvider = preOrderUseCaseProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  /**
   * Passes its arguments to the constructor unchanged and in the same order.
   */
  public static MembersInjector<PreOrderOC2Activity> create(
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<EventBus> accountProvider, Provider<FragmentNavigationManager> configProvider,
      Provider<Navigator> repositoryProvider, Provider<UiDecorator> analyticsProvider,
      Provider<TemplatedUiSettings> cartProvider, Provider<LogoutManager> bannerProvider,
      Provider<ActivityEventHandler> mediaProvider, Provider<ConfigDataManager> resourceProvider,
      Provider<PreorderContract.PreorderPresenter> presenterProvider,
      Provider<PreOrderUseCase> preOrderUseCaseProvider,
      Provider<ContextResources> resourceManagerProvider) {
    return new PreOrderOC2MembersInjector(storageHelperProvider, accountProvider, configProvider, repositoryProvider, analyticsProvider, cartProvider, bannerProvider, mediaProvider, resourceProvider, presenterProvider, preOrderUseCaseProvider, resourceManagerProvider);
  }

  /**
   * The get calls happen on every call to injectMembers, so injecting two activities asks each
   * provider twice.
   */
  @Override
  public void injectMembers(PreOrderOC2Activity instance) {
    // Inherited base-activity fields come first and are set through the base class's static
    // helpers.
    BaseActivityMembersInjector.injectStorageHelper(instance, storageHelperProvider.get());
    BaseActivityMembersInjector.injectEventBus(instance, accountProvider.get());
    BaseActivityMembersInjector.injectFragmentNavigationManager(instance, configProvider.get());
    BaseActivityMembersInjector.injectNavigationCallback(instance, repositoryProvider.get());
    BaseActivityMembersInjector.injectUiDecorator(instance, analyticsProvider.get());
    BaseActivityMembersInjector.injectTemplatedUiSettings(instance, cartProvider.get());
    BaseActivityMembersInjector.injectLogoutManager(instance, bannerProvider.get());
    BaseActivityMembersInjector.injectGlobalEventHandler(instance, mediaProvider.get());
    BaseActivityMembersInjector.injectConfigDataManager(instance, resourceProvider.get());
    // The presenter comes from the activity-scoped binding in PreOrderOC2Component, so within one
    // activity this is the same instance that any other injection point receives.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    // Fields declared on PreOrderOC2Activity itself are set last, through the static setters
    // below.
    injectPreOrderUseCase(instance, preOrderUseCaseProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  /**
   * Assigns the field directly, so preOrderUseCase must stay non-private and non-final on the
   * activity for this class to compile.
   */
  @InjectedFieldSignature("com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity.preOrderUseCase")
  public static void injectPreOrderUseCase(PreOrderOC2Activity instance,
      PreOrderUseCase preOrderUseCase) {
    instance.preOrderUseCase = preOrderUseCase;
  }

  /**
   * Assigns resourceManager directly in the same way, with the same visibility requirement.
   */
  @InjectedFieldSignature("com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity.resourceManager")
  public static void injectResourceManager(PreOrderOC2Activity instance,
      ContextResources resourceManager) {
    instance.resourceManager = resourceManager;
  }
}
