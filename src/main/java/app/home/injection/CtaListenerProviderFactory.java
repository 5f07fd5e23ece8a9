/*
 * Supplies a CTAListenerFactory for the fragment component by passing ten dependencies to
 * HomeModule.provideCtaListenerFactory. The instance is fragment-scoped and bound under the
 * FromFragmentContext qualifier, so only injection points carrying that qualifier receive it.
 * get() resolves nine Providers eagerly; the StorageService is passed as a Lazy. newInstance then
 * calls the module and rejects a null result. CtaDelegateFactory and CtaPresenterFactory both take
 * a CTAListenerFactory Provider as input, so they can be built from this binding.
 */
package app.home.injection;

import analytics.StorageService;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.inject.factory.ProgressDialogHelper;
import app.injection.activity.Navigator;
import app.pepper.helper.PepperSdkHelper;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.CheckInManager;
import com.elnono.tenants.tenantname.managers.PermissionsManager;
import com.elnono.tenants.tenantname.ui.customViews.v4.CTAListenerFactory;

import io.reactivex.disposables.CompositeDisposable;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata names FromFragmentContext, which separates this binding from any
 * unqualified CTAListenerFactory in the graph.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("com.elnono.tenants.tenantname.dagger.qualifiers.FromFragmentContext")
@DaggerGenerated
public final class CtaListenerProviderFactory implements Factory<CTAListenerFactory> {
  /**
   * Module instance reused for every get(); the factory holds no other state.
   */
  public final HomeModule module;

  /**
   * A CompositeDisposable from the graph is handed to the listener factory; its scope comes from
   * the binding that provides it.
   */
  public final Provider<CompositeDisposable> disposablesProvider;

  public final Provider<PepperSdkHelper> sdkHelperProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<ProgressDialogHelper> loadingManagerProvider;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  public final Provider<StorageService> storageServiceProvider;

  public final Provider<CheckInManager> checkInManagerProvider;

  public final Provider<ContextResources> contextResourcesProvider;

  public final Provider<ConfigDataManager> configDataManagerProvider;

  public final Provider<PermissionsManager> permissionsManagerProvider;

  public CtaListenerProviderFactory(HomeModule module,
      Provider<CompositeDisposable> disposablesProvider, Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ProgressDialogHelper> loadingManagerProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<CheckInManager> checkInManagerProvider,
      Provider<ContextResources> contextResourcesProvider,
      Provider<ConfigDataManager> configDataManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sdkHelperProvider = sdkHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.loadingManagerProvider = loadingManagerProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.checkInManagerProvider = checkInManagerProvider;
    this.contextResourcesProvider = contextResourcesProvider;
    this.configDataManagerProvider = configDataManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  @Override
  public CTAListenerFactory get() {
    // DoubleCheck.lazy wraps the StorageService Provider so the service is created only on the
    // first Lazy.get() and the same instance is returned on every later call; every other
    // dependency is resolved right away here.
    return newInstance(module, disposablesProvider.get(), sdkHelperProvider.get(), navigatorProvider.get(), loadingManagerProvider.get(), storageHelperProvider.get(), DoubleCheck.lazy(storageServiceProvider), checkInManagerProvider.get(), contextResourcesProvider.get(), configDataManagerProvider.get(), permissionsManagerProvider.get());
  }

  /**
   * Static entry point forwarding to the constructor in the same argument order.
   */
  public static CtaListenerProviderFactory create(HomeModule module,
      Provider<CompositeDisposable> disposablesProvider, Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ProgressDialogHelper> loadingManagerProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<CheckInManager> checkInManagerProvider,
      Provider<ContextResources> contextResourcesProvider,
      Provider<ConfigDataManager> configDataManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new CtaListenerProviderFactory(module, disposablesProvider, sdkHelperProvider, navigatorProvider, loadingManagerProvider, storageHelperProvider, storageServiceProvider, checkInManagerProvider, contextResourcesProvider, configDataManagerProvider, permissionsManagerProvider);
  }

  /**
   * Accepts the StorageService as a Lazy, which lets callers defer its creation while passing the
   * other values already built.
   */
  public static CTAListenerFactory newInstance(HomeModule instance,
      CompositeDisposable disposables, PepperSdkHelper sdkHelper, Navigator navigator,
      ProgressDialogHelper loadingManager, PepperStorageHelper storageHelper,
      Lazy<StorageService> storageService, CheckInManager checkInManager,
      ContextResources contextResources, ConfigDataManager configDataManager,
      PermissionsManager permissionsManager) {
    // Throws if provideCtaListenerFactory returns null, so a null factory never reaches injection.
    return Preconditions.checkNotNullFromProvides(instance.provideCtaListenerFactory(disposables, sdkHelper, navigator, loadingManager, storageHelper, storageService, checkInManager, contextResources, configDataManager, permissionsManager));
  }
}
