package app.signup;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import Jd.e_2;

import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity;

@Hd.a_2(topLevelClass = SignUpActivity.class)
@e_2
@sd.e_2(ud.a_2.class)
public interface SignUpActivityInjector {
    /**
     * Called from InjectableActivity.inject, which guards the call with its injected flag so it
     * runs at most once per activity.
     */
    void injectSignUpActivity(SignUpActivity signUpActivity);
}
