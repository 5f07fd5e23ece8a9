/*
 * Builds GoogleSignInAction, which the onboarding module binds as the presenter, from five
 * dependencies. Construction and create only store the providers. Each get() takes one value from
 * every provider and hands them to newInstance, so every call yields a new action unless the
 * caller keeps one.
 */
package onboarding;

import analytics.GoogleSignInHelper;
import analytics.StaticInstanceIdManager;

import app.pepper.helper.PepperSdkHelper;
import app.inject.factory.ContextResources;
import app.inject.factory.ProgressDialogHelper;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactory implements Factory<GoogleSignInAction> {
  /**
   * Match by type, not name: repositoryProvider yields the GoogleSignInHelper, userSessionProvider
   * the ProgressDialogHelper, preferencesProvider the ContextResources and analyticsProvider the
   * StaticInstanceIdManager.
   */
  public final Provider<GoogleSignInHelper> repositoryProvider;

  public final Provider<PepperSdkHelper> sdkHelperProvider;

  public final Provider<ProgressDialogHelper> userSessionProvider;

  public final Provider<ContextResources> preferencesProvider;

  public final Provider<StaticInstanceIdManager> analyticsProvider;

  public ViewModelFactory(Provider<GoogleSignInHelper> repositoryProvider,
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<ProgressDialogHelper> userSessionProvider,
      Provider<ContextResources> preferencesProvider,
      Provider<StaticInstanceIdManager> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sdkHelperProvider = sdkHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GoogleSignInAction get() {
    // Values are fetched left to right in constructor order; the five types all differ, so a
    // swapped argument fails to compile.
    return newInstance(repositoryProvider.get(), sdkHelperProvider.get(), userSessionProvider.get(), preferencesProvider.get(), analyticsProvider.get());
  }

  public static ViewModelFactory create(Provider<GoogleSignInHelper> repositoryProvider,
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<ProgressDialogHelper> userSessionProvider,
      Provider<ContextResources> preferencesProvider,
      Provider<StaticInstanceIdManager> analyticsProvider) {
    return new ViewModelFactory(repositoryProvider, sdkHelperProvider, userSessionProvider, preferencesProvider, analyticsProvider);
  }

  /**
   * Static path that builds the action from values already in hand, with no providers involved.
   */
  public static GoogleSignInAction newInstance(GoogleSignInHelper repository,
      PepperSdkHelper sdkHelper, ProgressDialogHelper userSession, ContextResources preferences,
      StaticInstanceIdManager analytics) {
    return new GoogleSignInAction(repository, sdkHelper, userSession, preferences, analytics);
  }
}
