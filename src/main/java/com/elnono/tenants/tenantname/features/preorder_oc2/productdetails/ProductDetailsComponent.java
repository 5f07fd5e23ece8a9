/*
 * Hilt module installed in each fragment component that binds the product details view contract to
 * ProductDetailsOC2Fragment and its presenter contract to ProductDetailsOC2Presenter, caching one
 * of each per fragment.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.productdetails;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.scopes.FragmentScoped;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn(FragmentComponent.class)
public interface ProductDetailsComponent {
    @Binds
    @FragmentScoped
    @NotNull
    ProductDetailsContract.View viewBuilder(@NotNull ProductDetailsOC2Fragment view);

    @Binds
    @FragmentScoped
    @NotNull
    ProductDetailsContract.Presenter presenterBuilder(@NotNull ProductDetailsOC2Presenter presenter);

}
