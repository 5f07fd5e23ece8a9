/*
 * Builds GoogleSignUpConfirmationPresenter from five providers. get() resolves four of them right
 * away, wraps the SignUpValidationManager provider with DoubleCheck.lazy, and passes all five to
 * newInstance. newInstance forwards its arguments unchanged to the presenter constructor. create
 * is a static shorthand for the constructor.
 */
package app.auth.googlesignup;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.inject.factory.ProgressDialogHelper;

import app.pepper.helper.PepperSdkHelper;

import com.elnono.tenants.tenantname.managers.SignUpValidationManager;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class SignUpPresenterFactory implements Factory<GoogleSignUpConfirmationPresenter> {
    /**
     * The field names do not match the types they hold. Each field keeps the provider passed in
     * the same constructor position; for example, eventBusProvider holds the ConfigDataManager
     * provider.
     */
    public final Provider<PepperSdkHelper> profileRepository;
    public final Provider<SignUpValidationManager> userManagerProvider;
    public final Provider<ProgressDialogHelper> preferencesProvider;
    public final Provider<ContextResources> apiProvider;
    public final Provider<ConfigDataManager> eventBusProvider;

    /**
     * The providers are stored as given and are first used in get().
     */
    public SignUpPresenterFactory(Provider<PepperSdkHelper> profileRepository,
                                  Provider<SignUpValidationManager> userManagerProvider,
                                  Provider<ProgressDialogHelper> preferencesProvider,
                                  Provider<ContextResources> apiProvider,
                                  Provider<ConfigDataManager> eventBusProvider) {
        this.profileRepository = profileRepository;
        this.userManagerProvider = userManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.apiProvider = apiProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Each call constructs a new presenter and calls the four directly resolved providers again.
     */
    @Override
    public GoogleSignUpConfirmationPresenter get() {
        // Four dependencies are fetched with get() here. SignUpValidationManager is passed as a
        // Lazy made by DoubleCheck.lazy, so the presenter receives that handle, not an instance.
        return newInstance(profileRepository.get(), DoubleCheck.lazy(userManagerProvider), preferencesProvider.get(), apiProvider.get(), eventBusProvider.get());
    }

    /**
     * Takes the same five providers in the same order as the constructor.
     */
    public static SignUpPresenterFactory create(Provider<PepperSdkHelper> profileRepository,
                                                Provider<SignUpValidationManager> userManagerProvider,
                                                Provider<ProgressDialogHelper> preferencesProvider,
                                                Provider<ContextResources> apiProvider,
                                                Provider<ConfigDataManager> eventBusProvider) {
        return new SignUpPresenterFactory(profileRepository, userManagerProvider, preferencesProvider, apiProvider, eventBusProvider);
    }

    /**
     * Needs no factory instance. Arguments reach the constructor in the order sdkHelper, the Lazy
     * handle, progressDialogHelper, contextResources, configDataManager.
     */
    public static GoogleSignUpConfirmationPresenter newInstance(PepperSdkHelper sdkHelper,
                                                                Lazy<SignUpValidationManager> signUpValidationManager,
                                                                ProgressDialogHelper progressDialogHelper,
                                                                ContextResources contextResources,
                                                                ConfigDataManager configDataManager) {
        return new GoogleSignUpConfirmationPresenter(sdkHelper,
                signUpValidationManager,
                progressDialogHelper,
                contextResources,
                configDataManager);
    }
}
