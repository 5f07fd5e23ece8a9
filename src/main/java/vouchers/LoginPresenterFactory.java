/*
 * Builds a VouchersPresenter from a PepperSdkHelper provider and a ProgressDialogHelper provider,
 * and resolves both on every get() call.
 */
package vouchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.inject.factory.ProgressDialogHelper;

import app.pepper.helper.PepperSdkHelper;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LoginPresenterFactory implements Factory<VouchersPresenter> {
    /**
     * The field names do not describe their contents. One holds the PepperSdkHelper provider and the
     * other holds the ProgressDialogHelper provider.
     */
    public final Provider<PepperSdkHelper> profileRepository;
    public final Provider<ProgressDialogHelper> preferencesProvider;

    public LoginPresenterFactory(Provider<PepperSdkHelper> profileRepository,
                                        Provider<ProgressDialogHelper> preferencesProvider) {
        this.profileRepository = profileRepository;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Each call returns a new presenter and calls both providers again.
     */
    @Override
    public VouchersPresenter get() {
        return newInstance(profileRepository.get(), preferencesProvider.get());
    }

    public static LoginPresenterFactory create(Provider<PepperSdkHelper> profileRepository,
                                                      Provider<ProgressDialogHelper> preferencesProvider) {
        return new LoginPresenterFactory(profileRepository, preferencesProvider);
    }

    /**
     * Needs no factory instance and passes its arguments to the constructor in the same order.
     */
    public static VouchersPresenter newInstance(PepperSdkHelper sdkHelper,
                                                       ProgressDialogHelper progressDialogHelper) {
        return new VouchersPresenter(sdkHelper, progressDialogHelper);
    }
}
