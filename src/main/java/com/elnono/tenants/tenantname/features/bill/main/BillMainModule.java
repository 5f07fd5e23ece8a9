package com.elnono.tenants.tenantname.features.bill.main;

import nullness.NonNull2;


import payment.PaymentMethodManagerModule;

import di.Binds;
import di.Module;

import scopes.PerDialog;

import installation.InstallIn;

import components.SingletonComponent;

/**
 * Includes the templated UI and payment method modules so their bindings are available when
 * building these implementations, scoped per dialog.
 */
@Module(includes = PaymentMethodManagerModule.class)
@InstallIn(SingletonComponent.class)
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
