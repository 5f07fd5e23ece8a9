/*
 * Hilt module installed in each fragment component that binds OpenOrJoinTabContract's
 * BasePresenter to StartTabPresenterModule and its View2 contract to StartTabFragment, caching one
 * of each per fragment.
 */
package com.elnono.tenants.tenantname.features.tabs.start_tab;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.scopes.FragmentScoped;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn(FragmentComponent.class)
public interface StartTabComponent {
    @Binds
    @FragmentScoped
    @NotNull
    OpenOrJoinTabContract.BasePresenter presenterBuilder(@NotNull StartTabPresenterModule presenter);

    @Binds
    @FragmentScoped
    @NotNull
    OpenOrJoinTabContract.View2 viewBuilder(@NotNull StartTabFragment fragment);

}
