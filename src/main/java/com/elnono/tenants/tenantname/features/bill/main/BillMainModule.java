/*
 * Hilt module in the activity component that binds the bill presenter interface to BillPresenter
 * and the bill view interface to BillMainActivity, both PerDialog-scoped, and brings in
 * PaymentMethodManagerModule's bindings alongside them.
 */
package com.elnono.tenants.tenantname.features.bill.main;

import nullness.NonNull2;


import payment.PaymentMethodManagerModule;

import dagger.Binds;
import dagger.Module;

import scopes.PerDialog;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@Module(includes = PaymentMethodManagerModule.class)
@InstallIn(ActivityComponent.class)
public interface BillMainModule {

	@Binds
	@PerDialog
	@NonNull2
	BillContract.BillMainPresenter bindBillMainSubcomponentBuilder(@NonNull2 BillPresenter builder);

	@Binds
	@PerDialog
	@NonNull2
	BillContract.BillView bindBillMainActivity(@NonNull2 BillMainActivity dialog);
}
