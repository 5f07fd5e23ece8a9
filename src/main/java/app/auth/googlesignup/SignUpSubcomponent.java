package app.auth.googlesignup;

import dagger.hilt.android.scopes.FragmentScoped;
import dagger.Module;
import dagger.Binds;
import bh.l_2;

import sd.e_2;

import ud.c_2;

@qd.h_2
@e_2(c_2.class)
public interface SignUpSubcomponent {
    /**
     * Lets callers ask for the contract types and receive the concrete presenter and fragment.
     */
    @qd.a_2
    @Gd.c_2
    @l_2
    SignUpContract.Presenter createPresenter(@l_2 GoogleSignUpConfirmationPresenter presenter);

    @qd.a_2
    @Gd.c_2
    @l_2
    SignUpContract.View2 createView(@l_2 GoogleSignUpConfirmationFragment view);
}
