package app.auth.googlesignup;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import Jd.e_2;

import ud.c_2;

@Hd.a_2(topLevelClass = GoogleSignUpConfirmationFragment.class)
@e_2
@sd.e_2({c_2.class})
public interface SignUpInjector {
    // Called once per fragment instance, from HiltSignUpFragment.injectIfNeeded.
    void injectFragment(GoogleSignUpConfirmationFragment fragment);
}
