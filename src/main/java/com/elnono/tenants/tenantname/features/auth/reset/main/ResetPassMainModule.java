package com.elnono.tenants.tenantname.features.auth.reset.main;

import nullness.NonNull2;

import di.Binds;
import di.Module;

import scopes.PerDialog;

import installation.InstallIn;

import components.SingletonComponent;

/**
 * Binds the reset-password presenter and view implementations to their contract interfaces, one
 * instance per PerDialog scope.
 */
@Module
@InstallIn(SingletonComponent.class)
public interface ResetPassMainModule {

	@Binds
	@PerDialog
	@NonNull2
	ResetPassContract.ResetPassPresenter bindResetPassComponentBuilder(@NonNull2 ResetPassActivityPresenter builder);

	@Binds
	@PerDialog
	@NonNull2
	ResetPassContract.ResetPassView bindResetPassActivity(@NonNull2 ResetPassActivity dialog);
}
