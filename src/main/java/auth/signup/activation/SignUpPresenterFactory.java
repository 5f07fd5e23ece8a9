/*
 * Dagger factory for LoadingManager, the class SignUpModule binds as this package's
 * SignUpPresenter. Each get call asks both providers for a value and constructs a new
 * LoadingManager, and newInstance does the same with values already in hand. The single-type
 * import of SignUpContract shadows this package's interface, so in this file that name means the
 * imported contract, whose Presenter is written out in full.
 */
package auth.signup.activation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpContract;
import com.elnono.tenants.tenantname.managers.SignUpManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignUpPresenterFactory implements Factory<LoadingManager> {
  /**
   * Supplies the presenter that LoadingManager receives as its first constructor argument.
   */
  public final Provider<com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpContract.Presenter> presenterProvider;

  public final Provider<SignUpManager> managerProvider;

  public SignUpPresenterFactory(Provider<com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpContract.Presenter> presenterProvider,
      Provider<SignUpManager> managerProvider) {
    this.presenterProvider = presenterProvider;
    this.managerProvider = managerProvider;
  }

  public static SignUpPresenterFactory create(
      Provider<com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpContract.Presenter> presenterProvider,
      Provider<SignUpManager> managerProvider) {
    return new SignUpPresenterFactory(presenterProvider, managerProvider);
  }

  public static LoadingManager newInstance(com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpContract.Presenter presenter,
      SignUpManager manager) {
    return new LoadingManager(presenter, manager);
  }

  @Override
  public LoadingManager get() {
    return newInstance(presenterProvider.get(), managerProvider.get());
  }
}
