/*
 * Dagger module in the fragment component that binds SignUpViewModel to SignUpFormHelper and
 * SignUpPresenter to SignUpFormFragment itself, each under the PerFeature scope.
 */
package signup;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.Module;
import dagger.Binds;

import org.jetbrains.annotations.NotNull;

import scopes.PerFeature;

@Module
@InstallIn(FragmentComponent.class)
public interface SignUpModule {
    @PerFeature
    @NotNull
    @Binds
    SignUpContract.SignUpViewModel provideExecutorFactory(@NotNull SignUpFormHelper signUpFormHelper);

    @PerFeature
    @NotNull
    @Binds
    SignUpContract.SignUpPresenter provideRequestHandler(@NotNull SignUpFormFragment signUpFormFragment);
}
