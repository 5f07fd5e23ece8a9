package login;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import Jd.e_2;

import ud.c_2;

/**
 * Entry point that injects {@link LoginFragment}.
 */
@Hd.a_2(topLevelClass = LoginFragment.class)
@e_2
@sd.e_2(c_2.class)
public interface LoginComponent {
    /**
     * Called from LoginHiltFragment.inject(), whose injected flag limits it to once per fragment.
     */
    void inject(LoginFragment loginFragment);
}
