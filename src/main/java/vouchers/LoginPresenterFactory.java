package vouchers;

import Wd.e_2;
import Wd.h_2;
import Wd.w_2;
import Wd.x_2;

import app.inject.factory.ProgressDialogHelper;

import app.pepper.helper.PepperSdkHelper;

import pe.c_2;

@e_2
@x_2
@w_2
public final class LoginPresenterFactory implements h_2<VouchersPresenter> {
    /**
     * The field names do not describe their contents. One holds the PepperSdkHelper provider and the
     * other holds the ProgressDialogHelper provider.
     */
    public final c_2<PepperSdkHelper> profileRepository;
    public final c_2<ProgressDialogHelper> preferencesProvider;

    public LoginPresenterFactory(c_2<PepperSdkHelper> profileRepository,
                                        c_2<ProgressDialogHelper> preferencesProvider) {
        this.profileRepository = profileRepository;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public VouchersPresenter get() {
        return newInstance(profileRepository.get(), preferencesProvider.get());
    }

    public static LoginPresenterFactory create(c_2<PepperSdkHelper> profileRepository,
                                                      c_2<ProgressDialogHelper> preferencesProvider) {
        return new LoginPresenterFactory(profileRepository, preferencesProvider);
    }

    public static VouchersPresenter newInstance(PepperSdkHelper sdkHelper,
                                                       ProgressDialogHelper progressDialogHelper) {
        return new VouchersPresenter(sdkHelper, progressDialogHelper);
    }
}
