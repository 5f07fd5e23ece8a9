package resetpass;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import Jd.e_2;

import com.elnono.tenants.tenantname.features.auth.reset.main.ResetPassActivity;

@sd.e_2(ud.a_2.class)
@e_2
@Hd.a_2(topLevelClass = ResetPassActivity.class)
public interface ResetPassInjector {
    void inject(ResetPassActivity activity);

    void inject(com.elnono.tenants.tenantname.features.auth.login.main.LoginActivity activity);
}
