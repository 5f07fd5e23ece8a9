/*
 * Hilt module installed in each activity component that binds the main view contract to
 * MainActivity and the main presenter contract to ReferralClaimPresenter, caching one instance of
 * each per activity.
 */
package com.elnono.tenants.tenantname.features.main;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.scopes.ActivityScoped;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn(ActivityComponent.class)
public interface MainComponent {
    @Binds
    @ActivityScoped
    @NotNull
    MainContract.MainView viewBuilder(@NotNull MainActivity view);

    @Binds
    @ActivityScoped
    @NotNull
    MainContract.Presenter presenterBuilder(@NotNull ReferralClaimPresenter presenter);

}
