package userdetails;

import common.nullness.NonNull;

import di.core.Module;
import di.core.Provides;

import scopes.PerFeature;

import di.install.InstallIn;

import di.components.SingletonComponent;

/**
 * Maps the contract types to UserDetailsPresenter and UserDetailsFragment under the per-feature
 * scope.
 */
@Module
@InstallIn(SingletonComponent.class)
public interface ProfileModule {
    @Provides
    @PerFeature
    @NonNull
    ProfileContract.ProfileViewModel provideProfileViewModel(@NonNull UserDetailsPresenter viewModel);

    @Provides
    @PerFeature
    @NonNull
    ProfileContract.ProfileView provideProfileView(@NonNull UserDetailsFragment fragment);
}
