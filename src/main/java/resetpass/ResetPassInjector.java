/*
 * Entry point installed in the activity component; BaseResetPassActivity casts its generated
 * component to this type and passes itself to inject, which fills the activity's injected fields.
 */
package resetpass;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

import com.elnono.tenants.tenantname.features.auth.reset.main.ResetPassActivity;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ResetPassActivity.class)
public interface ResetPassInjector {
    void inject(ResetPassActivity activity);

    void inject(com.elnono.tenants.tenantname.features.auth.login.main.LoginActivity activity);
}
