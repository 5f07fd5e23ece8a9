/*
 * Hilt module installed in each activity component that binds the welcome view contract to
 * WelcomeActivity and its presenter contract to WelcomePresenter, caching one of each per
 * activity.
 */
package com.elnono.tenants.tenantname.features.welcome;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.scopes.ActivityScoped;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn(ActivityComponent.class)
public interface WelcomeComponent {
    @Binds
    @ActivityScoped
    @NotNull
    WelcomeContract.View viewBuilder(@NotNull WelcomeActivity view);

    @Binds
    @ActivityScoped
    @NotNull
    WelcomeContract.Presenter presenterBuilder(@NotNull WelcomePresenter presenter);

}
