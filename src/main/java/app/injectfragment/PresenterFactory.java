/*
 * Dagger factory that builds SignUpDOBPresenter instances from a SignUpValidationManager provider
 * and a SignUpContract.Presenter provider.
 */
package app.injectfragment;

import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpContract;
import com.elnono.tenants.tenantname.managers.SignUpValidationManager;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PresenterFactory implements Factory<SignUpDOBPresenter> {
  public final Provider<SignUpValidationManager> managerProvider;

  public final Provider<SignUpContract.Presenter> callbackProvider;

  public PresenterFactory(Provider<SignUpValidationManager> managerProvider,
      Provider<SignUpContract.Presenter> callbackProvider) {
    this.managerProvider = managerProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public SignUpDOBPresenter get() {
    // Each call asks both providers again and constructs a new presenter, so the factory keeps no
    // presenter of its own.
    return newInstance(managerProvider.get(), callbackProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static PresenterFactory create(
      Provider<SignUpValidationManager> managerProvider,
      Provider<SignUpContract.Presenter> callbackProvider) {
    return new PresenterFactory(managerProvider, callbackProvider);
  }

  /**
   * Builds a presenter straight from dependencies the caller already holds, without going through
   * the providers.
   */
  public static SignUpDOBPresenter newInstance(SignUpValidationManager manager,
      SignUpContract.Presenter callback) {
    return new SignUpDOBPresenter(manager, callback);
  }
}
