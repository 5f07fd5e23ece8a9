/*
 * Dagger module in the fragment component that binds the sign-up contract types to their concrete
 * classes.
 */
package app.auth.googlesignup;

import dagger.hilt.android.scopes.FragmentScoped;
import dagger.Module;
import dagger.Binds;
import androidx.annotation.NonNull;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@Module
@InstallIn(FragmentComponent.class)
public interface SignUpSubcomponent {
    @Binds
    @FragmentScoped
    @NonNull
    SignUpContract.Presenter createPresenter(@NonNull GoogleSignUpConfirmationPresenter presenter);

    /**
     * A request for SignUpContract.View2 receives the GoogleSignUpConfirmationFragment itself.
     */
    @Binds
    @FragmentScoped
    @NonNull
    SignUpContract.View2 createView(@NonNull GoogleSignUpConfirmationFragment view);
}
