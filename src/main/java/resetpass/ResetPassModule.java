/*
 * Dagger factory that makes a new ResetPassActivityPresenter on every get() or provideResetPass()
 * call, caching nothing. The factory holds no state, so create() returns one shared instance.
 */
package resetpass;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import com.elnono.tenants.tenantname.features.auth.reset.main.ResetPassActivityPresenter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResetPassModule implements Factory<ResetPassActivityPresenter> {

    /**
     * The JVM creates INSTANCE only when this holder class is first used.
     */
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
