package com.elnono.tenants.tenantname.features.auth.login.main;

import nullness.NonNull2;

import di.Binds;
import di.Module;

import scopes.PerDialog;

import installation.InstallIn;

import components.SingletonComponent;

/**
 * Binds the login presenter and view implementations to their contract interfaces, one instance
 * per PerDialog scope.
 */
@Module
@InstallIn(SingletonComponent.class)
public interface LoginMainModule {

	@Binds
	@PerDialog
	@NonNull2
	LoginContract.LoginPresenter bindLoginComponentBuilder(@NonNull2 LoginActivityPresenter builder);

	@Binds
	@PerDialog
	@NonNull2
	LoginContract.LoginView bindLoginActivity(@NonNull2 LoginActivity dialog);
}
