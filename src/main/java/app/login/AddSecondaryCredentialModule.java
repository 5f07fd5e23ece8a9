/*
 * Lets Hilt resolve the abstract login presenter inside each fragment component.
 */
package app.login;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Binds the add-credential screen's presenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public interface AddSecondaryCredentialModule {
    /**
     * Whatever injects LoginContract.BasePresenter receives the LoginPresenter instance Hilt
     * builds.
     */
    @Binds
    LoginContract.BasePresenter bindPresenter(LoginPresenter presenter);
}
