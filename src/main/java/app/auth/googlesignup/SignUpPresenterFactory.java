package app.auth.googlesignup;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import Wd.x_2;
import Wd.h_2;
import Wd.w_2;
import Wd.e_2;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.inject.factory.ProgressDialogHelper;

import app.pepper.helper.PepperSdkHelper;

import com.elnono.tenants.tenantname.managers.SignUpValidationManager;

import pe.c_2;

/**
 * Builds a new GoogleSignUpConfirmationPresenter on every get(). Nothing is cached in this class.
 */
@ScopeMetadata
@e_2
@w_2
public final class SignUpPresenterFactory implements h_2<GoogleSignUpConfirmationPresenter> {
    /**
     * The field names do not describe the types they carry. Go by the generic type and the
     * constructor position.
     */
    public final Provider<PepperSdkHelper> profileRepository;
    public final c_2<SignUpValidationManager> userManagerProvider;
    public final c_2<ProgressDialogHelper> preferencesProvider;
    public final c_2<ContextResources> apiProvider;
    public final c_2<ConfigDataManager> eventBusProvider;

    public SignUpPresenterFactory(Provider<PepperSdkHelper> profileRepository,
                                  c_2<SignUpValidationManager> userManagerProvider,
                                  c_2<ProgressDialogHelper> preferencesProvider,
                                  c_2<ContextResources> apiProvider,
                                  c_2<ConfigDataManager> eventBusProvider) {
        this.profileRepository = profileRepository;
        this.userManagerProvider = userManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.apiProvider = apiProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public GoogleSignUpConfirmationPresenter get() {
        // Four dependencies are fetched with get() here. SignUpValidationManager is passed as a
        // Lazy made by Wd.g_2.b, so the presenter receives that handle, not an instance.
        return newInstance(profileRepository.get(), Wd.g_2.b(userManagerProvider), preferencesProvider.get(), apiProvider.get(), eventBusProvider.get());
    }

    public static SignUpPresenterFactory create(Provider<PepperSdkHelper> profileRepository,
                                                c_2<SignUpValidationManager> userManagerProvider,
                                                c_2<ProgressDialogHelper> preferencesProvider,
                                                c_2<ContextResources> apiProvider,
                                                c_2<ConfigDataManager> eventBusProvider) {
        return new SignUpPresenterFactory(profileRepository, userManagerProvider, preferencesProvider, apiProvider, eventBusProvider);
    }

    /**
     * Argument order follows the presenter constructor: SDK helper, validation manager handle,
     * progress helper, resources, config.
     */
    public static GoogleSignUpConfirmationPresenter newInstance(PepperSdkHelper sdkHelper,
                                                                qd.e_2<SignUpValidationManager> signUpValidationManager,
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
