/*
 * Hilt module on the fragment component that binds the credential contract's View to the fragment
 * and its ViewModel to SignUpSecondaryCredentialPresenter; @Binds methods have no body, so Dagger
 * simply aliases interface to implementation.
 */
package app.auth.signup;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.scopes.FragmentScoped;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn(FragmentComponent.class)
public interface ProvidersModule {

    /**
     * Fragment scope means every request within one fragment component receives the same instance
     * of each bound type.
     */
    @FragmentScoped
    @Binds
    @NotNull
    CredentialContract.View provideView(final @NotNull SignUpSecondaryCredentialFragment view);

    /*
     * ViewModels
     */
    @FragmentScoped
    @Binds
    @NotNull
    CredentialContract.ViewModel provideViewModel(final @NotNull SignUpSecondaryCredentialPresenter viewModel);
}
