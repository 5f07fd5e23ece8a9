package login;

import dagger.hilt.android.scopes.FragmentScoped;
import dagger.Module;
import dagger.Binds;
import bh.l_2;

import sd.e_2;

import ud.c_2;

/**
 * Binds the login view and presenter.
 */
@qd.h_2
@e_2(c_2.class)
public interface LoginModule {

    /**
     * Exposes LoginFragment as the view and the concrete LoginPresenter as the contract presenter.
     */
    @qd.a_2
    @Gd.c_2
    @l_2
    LoginContract.LoginView provideView(@l_2 final LoginFragment loginFragment);

    @qd.a_2
    @Gd.c_2
    @l_2
    LoginContract.LoginPresenter providePresenter(@l_2 final LoginPresenter loginPresenter);
}
