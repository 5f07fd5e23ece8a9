package app.ui.tip;

import analytics.TipManager;

import app.inject.factory.ContextResources;
import app.inject.factory.ProgressDialogHelper;
import app.pepper.helper.PepperSdkHelper;

import com.elnono.base.data.source.PepperStorageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import pe.c_2;

/**
 * The empty scope means this factory is unscoped. Reuse comes only from the FragmentScoped binding
 * of TipPresenter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreferencesPresenterFactory implements Factory<PreferencesPresenter> {
  public final c_2<PepperStorageHelper> helperProvider;

  public final c_2<PepperSdkHelper> configProvider;

  public final c_2<ProgressDialogHelper> preferenceProvider;

  public final c_2<ContextResources> sessionProvider;

  public final c_2<TipManager> tipManagerProvider;

  public PreferencesPresenterFactory(c_2<PepperStorageHelper> helperProvider,
      c_2<PepperSdkHelper> configProvider,
      c_2<ProgressDialogHelper> preferenceProvider,
      c_2<ContextResources> sessionProvider, c_2<TipManager> tipManagerProvider) {
    this.helperProvider = helperProvider;
    this.configProvider = configProvider;
    this.preferenceProvider = preferenceProvider;
    this.sessionProvider = sessionProvider;
    this.tipManagerProvider = tipManagerProvider;
  }

  @Override
  public PreferencesPresenter get() {
    // All five providers are read on every call, so each call builds a new presenter from their
    // current values.
    return newInstance(helperProvider.get(), configProvider.get(), preferenceProvider.get(), sessionProvider.get(), tipManagerProvider.get());
  }

  public static PreferencesPresenterFactory create(
      c_2<PepperStorageHelper> helperProvider, c_2<PepperSdkHelper> configProvider,
      c_2<ProgressDialogHelper> preferenceProvider,
      c_2<ContextResources> sessionProvider, c_2<TipManager> tipManagerProvider) {
    return new PreferencesPresenterFactory(helperProvider, configProvider, preferenceProvider, sessionProvider, tipManagerProvider);
  }

  /**
   * The parameters follow the PreferencesPresenter constructor order. Their types are distinct, so
   * a swap fails to compile.
   */
  public static PreferencesPresenter newInstance(PepperStorageHelper storageHelper,
      PepperSdkHelper config, ProgressDialogHelper loadingManager,
      ContextResources resourceManager, TipManager tipManager) {
    return new PreferencesPresenter(storageHelper, config, loadingManager, resourceManager, tipManager);
  }
}
