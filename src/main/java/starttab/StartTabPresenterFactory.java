/*
 * Dagger factory that builds a StartTabPresenterModule from four dependencies. The constructor and
 * create() only store providers; get() resolves all four in parameter order and passes them to
 * newInstance, which calls the module's constructor. No instance is cached, so each get() yields a
 * new module.
 */
package starttab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.inject.factory.ContextResources;
import app.inject.factory.ProgressDialogHelper;
import app.pepper.helper.PepperSdkHelper;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.features.tabs.start_tab.StartTabPresenterModule;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartTabPresenterFactory implements Factory<StartTabPresenterModule> {
  public final Provider<PepperSdkHelper> prefsProvider;

  public final Provider<ProgressDialogHelper> cacheProvider;

  public final Provider<ContextResources> sourceProvider;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  /**
   * Provider order here must match the order newInstance passes values to the module constructor;
   * each has a distinct type, so a swap will not compile.
   */
  public StartTabPresenterFactory(Provider<PepperSdkHelper> prefsProvider,
      Provider<ProgressDialogHelper> cacheProvider, Provider<ContextResources> sourceProvider,
      Provider<PepperStorageHelper> storageHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.cacheProvider = cacheProvider;
    this.sourceProvider = sourceProvider;
    this.storageHelperProvider = storageHelperProvider;
  }

  @Override
  public StartTabPresenterModule get() {
    return newInstance(prefsProvider.get(), cacheProvider.get(), sourceProvider.get(), storageHelperProvider.get());
  }

  public static StartTabPresenterFactory create(Provider<PepperSdkHelper> prefsProvider,
      Provider<ProgressDialogHelper> cacheProvider, Provider<ContextResources> sourceProvider,
      Provider<PepperStorageHelper> storageHelperProvider) {
    return new StartTabPresenterFactory(prefsProvider, cacheProvider, sourceProvider, storageHelperProvider);
  }

  /**
   * Takes resolved values, so no provider is touched; a null argument is passed straight to the
   * module constructor.
   */
  public static StartTabPresenterModule newInstance(PepperSdkHelper prefs,
      ProgressDialogHelper cache, ContextResources source, PepperStorageHelper storageHelper) {
    return new StartTabPresenterModule(prefs, cache, source, storageHelper);
  }
}
