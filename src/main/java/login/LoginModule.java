/*
 * Installs fragment-component bindings from LoginFragment to LoginView and from LoginPresenter to
 * the contract's presenter, each fragment-scoped so one instance serves a fragment.
 */
package login;

import dagger.hilt.android.scopes.FragmentScoped;
import dagger.Module;
import dagger.Binds;
import androidx.annotation.NonNull;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Binds the login view and presenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public interface LoginModule {

    @Binds
    @FragmentScoped
    @NonNull
    LoginContract.LoginView provideView(@NonNull final LoginFragment loginFragment);

    @Binds
    @FragmentScoped
    @NonNull
    LoginContract.LoginPresenter providePresenter(@NonNull final LoginPresenter loginPresenter);
}
