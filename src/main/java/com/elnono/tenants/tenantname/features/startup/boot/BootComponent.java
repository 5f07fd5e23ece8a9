/*
 * Hilt module installed in each activity component that binds the boot view contract to
 * BootActivity and the boot presenter contract to BootPresenter, caching one of each per activity.
 */
package com.elnono.tenants.tenantname.features.startup.boot;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.scopes.ActivityScoped;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn(ActivityComponent.class)
public interface BootComponent {
    @Binds
    @ActivityScoped
    @NotNull
    BootContract.BootView viewBuilder(@NotNull BootActivity bootActivity);

    @Binds
    @ActivityScoped
    @NotNull
    BootContract.Presenter presenterBuilder(@NotNull BootPresenter presenter);

}
