/*
 * Hilt entry point installed in the activity component. InjectableActivity.inject casts the
 * generated component to this interface and calls injectSignUpActivity to fill the activity's
 * injected members.
 */
package app.signup;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity;

@OriginatingElement(topLevelClass = SignUpActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SignUpActivityInjector {
    void injectSignUpActivity(SignUpActivity signUpActivity);
}
