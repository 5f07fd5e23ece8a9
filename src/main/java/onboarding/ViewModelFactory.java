package onboarding;

import analytics.GoogleSignInHelper;
import analytics.StaticInstanceIdManager;

import app.pepper.helper.PepperSdkHelper;
import app.inject.factory.ContextResources;
import app.inject.factory.ProgressDialogHelper;

import Wd.x_2;
import Wd.h_2;
import Wd.w_2;
import Wd.e_2;

import pe.c_2;

/**
 * Builds a new GoogleSignInAction on every get() and keeps no instance. Go by type, not name:
 * userSessionProvider supplies the ProgressDialogHelper, and preferencesProvider supplies the
 * ContextResources.
 */
@ScopeMetadata
@QualifierMetadata
@e_2
public final class ViewModelFactory implements h_2<GoogleSignInAction> {
  public final c_2<GoogleSignInHelper> repositoryProvider;

  public final Provider<PepperSdkHelper> sdkHelperProvider;

  public final c_2<ProgressDialogHelper> userSessionProvider;

  public final c_2<ContextResources> preferencesProvider;

  public final c_2<StaticInstanceIdManager> analyticsProvider;

  public ViewModelFactory(c_2<GoogleSignInHelper> repositoryProvider,
      Provider<PepperSdkHelper> sdkHelperProvider,
      c_2<ProgressDialogHelper> userSessionProvider,
      c_2<ContextResources> preferencesProvider,
      c_2<StaticInstanceIdManager> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sdkHelperProvider = sdkHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Reads all five providers on each call, in constructor-argument order.
   */
  @Override
  public GoogleSignInAction get() {
    return newInstance(repositoryProvider.get(), sdkHelperProvider.get(), userSessionProvider.get(), preferencesProvider.get(), analyticsProvider.get());
  }

  public static ViewModelFactory create(c_2<GoogleSignInHelper> repositoryProvider,
      Provider<PepperSdkHelper> sdkHelperProvider,
      c_2<ProgressDialogHelper> userSessionProvider,
      c_2<ContextResources> preferencesProvider,
      c_2<StaticInstanceIdManager> analyticsProvider) {
    return new ViewModelFactory(repositoryProvider, sdkHelperProvider, userSessionProvider, preferencesProvider, analyticsProvider);
  }

  /**
   * Passes the arguments to the GoogleSignInAction constructor in the same order. All five types
   * differ, so a swapped argument fails to compile.
   */
  public static GoogleSignInAction newInstance(GoogleSignInHelper repository,
      PepperSdkHelper sdkHelper, ProgressDialogHelper userSession, ContextResources preferences,
      StaticInstanceIdManager analytics) {
    return new GoogleSignInAction(repository, sdkHelper, userSession, preferences, analytics);
  }
}
