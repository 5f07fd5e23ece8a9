/*
 * Binds, in the fragment component, the view to the ActivationFragment instance and the presenter
 * to LoadingManager, both under the PerFeature scope.
 */
package auth.signup.activation;

import dagger.Module;
import dagger.Binds;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;

import androidx.annotation.NonNull;

import scopes.PerFeature;

@Module
@InstallIn(FragmentComponent.class)
public interface SignUpModule {


    @Binds
    @PerFeature
    @NonNull
    SignUpContract.SignUpView provideView(@NonNull ActivationFragment activationFragment);

    @Binds
    @PerFeature
    @NonNull
    SignUpContract.SignUpPresenter providePresenter(@NonNull LoadingManager loadingManager);




}
