/*
 * Hilt module in the fragment component that exposes the concrete presenter and fragment under
 * their ProfileContract interfaces, each held once per PerFeature scope.
 */
package userdetails;

import androidx.annotation.NonNull;

import dagger.Module;
import dagger.Binds;

import scopes.PerFeature;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@Module
@InstallIn(FragmentComponent.class)
public interface ProfileModule {
    @Binds
    @PerFeature
    @NonNull
    ProfileContract.ProfileViewModel provideProfileViewModel(@NonNull UserDetailsPresenter viewModel);

    @Binds
    @PerFeature
    @NonNull
    ProfileContract.ProfileView provideProfileView(@NonNull UserDetailsFragment fragment);
}
