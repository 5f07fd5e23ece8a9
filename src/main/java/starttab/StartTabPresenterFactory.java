package starttab;

import Wd.e_2;
import Wd.h_2;
import Wd.w_2;
import Wd.x_2;

import javax.inject.Provider;

import app.inject.factory.ContextResources;
import app.inject.factory.ProgressDialogHelper;
import app.pepper.helper.PepperSdkHelper;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.features.tabs.start_tab.StartTabPresenterModule;

@ScopeMetadata
@QualifierMetadata
@e_2
public final class StartTabPresenterFactory implements h_2<StartTabPresenterModule> {
  public final pe.c_2<PepperSdkHelper> prefsProvider;

  public final pe.c_2<ProgressDialogHelper> cacheProvider;

  public final pe.c_2<ContextResources> sourceProvider;

  public final pe.c_2<PepperStorageHelper> storageHelperProvider;

  public StartTabPresenterFactory(pe.c_2<PepperSdkHelper> prefsProvider,
      pe.c_2<ProgressDialogHelper> cacheProvider, pe.c_2<ContextResources> sourceProvider,
      pe.c_2<PepperStorageHelper> storageHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.cacheProvider = cacheProvider;
    this.sourceProvider = sourceProvider;
    this.storageHelperProvider = storageHelperProvider;
  }

  @Override
  public StartTabPresenterModule get() {
    // Providers are read left to right; if one throws, the later ones are never read and no module
    // is built.
    return newInstance(prefsProvider.get(), cacheProvider.get(), sourceProvider.get(), storageHelperProvider.get());
  }

  /**
   * Only stores the providers; none of them is read until get().
   */
  public static StartTabPresenterFactory create(pe.c_2<PepperSdkHelper> prefsProvider,
      pe.c_2<ProgressDialogHelper> cacheProvider, pe.c_2<ContextResources> sourceProvider,
      pe.c_2<PepperStorageHelper> storageHelperProvider) {
    return new StartTabPresenterFactory(prefsProvider, cacheProvider, sourceProvider, storageHelperProvider);
  }

  public static StartTabPresenterModule newInstance(PepperSdkHelper prefs,
      ProgressDialogHelper cache, ContextResources source, PepperStorageHelper storageHelper) {
    return new StartTabPresenterModule(prefs, cache, source, storageHelper);
  }
}
