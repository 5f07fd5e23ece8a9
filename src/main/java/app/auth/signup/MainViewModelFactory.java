/*
 * Dagger factory that builds a SignUpSecondaryCredentialPresenter: get pulls one value from each
 * of three providers and hands them to newInstance, which calls the constructor. Static create
 * builds the factory from the providers, and static newInstance lets generated code build a
 * presenter from ready values.
 */
package app.auth.signup;

import app.util2.CredentialUtils;

import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpContract;
import com.elnono.tenants.tenantname.managers.SignUpValidationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModelFactory implements Factory<SignUpSecondaryCredentialPresenter> {
  /**
   * Supplies the validation manager, first constructor argument of the presenter.
   */
  public final Provider<SignUpValidationManager> managerProvider;

  public final Provider<CredentialUtils> storageProvider;

  /**
   * Supplies the sign-up flow presenter, passed last to the presenter constructor.
   */
  public final Provider<SignUpContract.Presenter> stateProvider;

  public MainViewModelFactory(Provider<SignUpValidationManager> managerProvider,
      Provider<CredentialUtils> storageProvider,
      Provider<SignUpContract.Presenter> stateProvider) {
    this.managerProvider = managerProvider;
    this.storageProvider = storageProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public SignUpSecondaryCredentialPresenter get() {
    // Each call asks every provider again; whether the values are fresh or shared depends on how
    // each binding is scoped.
    return newInstance(managerProvider.get(), storageProvider.get(), stateProvider.get());
  }

  public static MainViewModelFactory create(
      Provider<SignUpValidationManager> managerProvider,
      Provider<CredentialUtils> storageProvider,
      Provider<SignUpContract.Presenter> stateProvider) {
    return new MainViewModelFactory(managerProvider, storageProvider, stateProvider);
  }

  public static SignUpSecondaryCredentialPresenter newInstance(SignUpValidationManager manager,
      CredentialUtils storage, SignUpContract.Presenter state) {
    // Argument order must match the presenter constructor: manager, storage, then state.
    return new SignUpSecondaryCredentialPresenter(manager, storage, state);
  }
}
