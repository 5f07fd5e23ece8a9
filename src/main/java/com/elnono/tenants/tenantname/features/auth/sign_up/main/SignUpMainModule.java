package com.elnono.tenants.tenantname.features.auth.sign_up.main;

import nullness.NonNull2;

import di.Binds;
import di.Module;

import scopes.PerDialog;

import installation.InstallIn;

import components.SingletonComponent;

/**
 * Binds the sign-up presenter and view implementations to their contract interfaces, one instance
 * per PerDialog scope.
 */
@Module
@InstallIn(SingletonComponent.class)
public interface SignUpMainModule {

	@Binds
	@PerDialog
	@NonNull2
	SignUpContract.Presenter bindSignUpComponentBuilder(@NonNull2 SignUpActivityPresenter builder);

	@Binds
	@PerDialog
	@NonNull2
	SignUpContract.SignUpView bindSignUpActivity(@NonNull2 SignUpActivity dialog);
}
