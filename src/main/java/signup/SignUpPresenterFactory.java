/*
 * Dagger factory for SignUpFormHelper. On each get call it resolves the credential utilities, the
 * validation manager and the presenter from the main sign-up package, then constructs a new helper
 * through newInstance. This class keeps no cached instance, and the ScopeMetadata annotation names
 * no scope.
 */
package signup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpContract;
import com.elnono.tenants.tenantname.managers.SignUpValidationManager;

import app.util2.CredentialUtils;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignUpPresenterFactory implements Factory<SignUpFormHelper> {
    public final Provider<CredentialUtils> authRepositoryProvider;
    public final Provider<SignUpValidationManager> managerProvider;
    public final Provider<com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpContract.Presenter> presenterDependencyProvider;

    public SignUpPresenterFactory(Provider<CredentialUtils> authRepository, Provider<SignUpValidationManager> manager, Provider<com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpContract.Presenter> presenterDependency) {
        this.authRepositoryProvider = authRepository;
        this.managerProvider = manager;
        this.presenterDependencyProvider = presenterDependency;
    }

    @Override
    public SignUpFormHelper get() {
        // The providers are resolved in constructor order, and every call produces a separate
        // helper.
        return newInstance(this.authRepositoryProvider.get(), this.managerProvider.get(), this.presenterDependencyProvider.get());
    }

    public static SignUpPresenterFactory create(Provider<CredentialUtils> authRepository, Provider<SignUpValidationManager> manager, Provider<com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpContract.Presenter> presenterDependency) {
        return new SignUpPresenterFactory(authRepository, manager, presenterDependency);
    }

    /**
     * Lets a caller build the helper directly from dependencies it has already resolved, in the
     * same argument order as the SignUpFormHelper constructor.
     */
    public static SignUpFormHelper newInstance(CredentialUtils authRepository, SignUpValidationManager manager, com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpContract.Presenter presenterDependency) {
        return new SignUpFormHelper(authRepository, manager, presenterDependency);
    }
}
