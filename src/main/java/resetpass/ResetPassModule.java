package resetpass;

import Wd.x_2;
import Wd.h_2;
import Wd.w_2;
import Wd.e_2;

import com.elnono.tenants.tenantname.features.auth.reset.main.ResetPassActivityPresenter;

@ScopeMetadata
@QualifierMetadata
@e_2
public final class ResetPassModule implements h_2<ResetPassActivityPresenter> {

    public static final class InstanceHolder {
        public static final ResetPassModule INSTANCE = new ResetPassModule();

        public static ResetPassModule getInstance() {
            return INSTANCE;
        }
    }

    public static ResetPassModule create() {
        return InstanceHolder.getInstance();
    }

    public static ResetPassActivityPresenter provideResetPass() {
        return new ResetPassActivityPresenter();
    }

    @Override
    public ResetPassActivityPresenter get() {
        return provideResetPass();
    }
}
