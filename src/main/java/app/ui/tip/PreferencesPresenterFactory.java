/*
 * Dagger factory for PreferencesPresenter, which needs five dependencies: a storage helper, a
 * PepperSdkHelper, a ProgressDialogHelper, a ContextResources and a TipManager. get() draws one
 * value from each provider and passes them in that order to newInstance, which calls the
 * presenter's constructor. create() only wraps the providers. The factory keeps nothing between
 * calls, so every get() builds a fresh presenter.
 */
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

import javax.inject.Provider;

/**
 * The scope metadata is empty because the presenter type itself is unscoped. Its fragment scope
 * comes from the TipPresenter binding in PreferencesSubcomponentBuilder.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreferencesPresenterFactory implements Factory<PreferencesPresenter> {
  public final Provider<PepperStorageHelper> helperProvider;

  public final Provider<PepperSdkHelper> configProvider;

  public final Provider<ProgressDialogHelper> preferenceProvider;

  public final Provider<ContextResources> sessionProvider;

  public final Provider<TipManager> tipManagerProvider;

  public PreferencesPresenterFactory(Provider<PepperStorageHelper> helperProvider,
      Provider<PepperSdkHelper> configProvider,
      Provider<ProgressDialogHelper> preferenceProvider,
      Provider<ContextResources> sessionProvider, Provider<TipManager> tipManagerProvider) {
    this.helperProvider = helperProvider;
    this.configProvider = configProvider;
    this.preferenceProvider = preferenceProvider;
    this.sessionProvider = sessionProvider;
    this.tipManagerProvider = tipManagerProvider;
  }

  @Override
  public PreferencesPresenter get() {
    // Each provider is asked exactly once per presenter, in the same order as the newInstance
    // parameters.
    return newInstance(helperProvider.get(), configProvider.get(), preferenceProvider.get(), sessionProvider.get(), tipManagerProvider.get());
  }

  public static PreferencesPresenterFactory create(
      Provider<PepperStorageHelper> helperProvider, Provider<PepperSdkHelper> configProvider,
      Provider<ProgressDialogHelper> preferenceProvider,
      Provider<ContextResources> sessionProvider, Provider<TipManager> tipManagerProvider) {
    return new PreferencesPresenterFactory(helperProvider, configProvider, preferenceProvider, sessionProvider, tipManagerProvider);
  }

  /**
   * The parameter order must match the constructor. The ProgressDialogHelper comes from the field
   * named preferenceProvider and arrives here as loadingManager.
   */
  public static PreferencesPresenter newInstance(PepperStorageHelper storageHelper,
      PepperSdkHelper config, ProgressDialogHelper loadingManager,
      ContextResources resourceManager, TipManager tipManager) {
    return new PreferencesPresenter(storageHelper, config, loadingManager, resourceManager, tipManager);
  }
}
