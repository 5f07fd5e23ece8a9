/*
 * Hilt module that, for each activity component, binds the pre-order view contract to
 * PreOrderOC2Activity and the pre-order presenter contract to PreOrderPresenter.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.main;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.scopes.ActivityScoped;


import org.jetbrains.annotations.NotNull;

import payment.PaymentMethodManagerModule;

/**
 * Adds PaymentMethodManagerModule's bindings to this activity's graph (the session's use case is injected by its constructor).
 */
@Module(includes = {PaymentMethodManagerModule.class})
@InstallIn(ActivityComponent.class)
public interface PreOrderOC2Component {

    @Binds
    @ActivityScoped
    @NotNull
    PreorderContract.PreorderView viewBuilder(@NotNull PreOrderOC2Activity paymentAddActivity);

    // Activity scope caches one PreOrderPresenter per activity, so the activity's injector and any
    // other consumer in that activity receive the same object.
    @Binds
    @ActivityScoped
    @NotNull
    PreorderContract.PreorderPresenter presenterBuilder(@NotNull PreOrderPresenter addPresenter);

}
