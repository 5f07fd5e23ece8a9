package signup;

import hiltcomponents.ActivityComponent;

import hiltmodules.InstallIn;

import inject.Module;
import inject.Provides;

import jetbrains.NotNull;

import scopes.PerFeature;

@Module
@InstallIn(ActivityComponent.class)
public interface SignUpModule {
    /**
     * Binds SignUpFormHelper as the view model and the fragment itself as the presenter, both
     * scoped PerFeature.
     */
    @PerFeature
    @NotNull
    @Provides
    SignUpContract.SignUpViewModel provideExecutorFactory(@NotNull SignUpFormHelper signUpFormHelper);

    @PerFeature
    @NotNull
    @Provides
    SignUpContract.SignUpPresenter provideRequestHandler(@NotNull SignUpFormFragment signUpFormFragment);
}
