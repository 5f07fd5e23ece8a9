/*
 * Hilt module in the activity component that binds the reset-password presenter interface to
 * ResetPassActivityPresenter and the reset-password view interface to ResetPassActivity, each as a
 * PerDialog-scoped alias.
 */
package com.elnono.tenants.tenantname.features.auth.reset.main;

import androidx.annotation.NonNull;

import dagger.Binds;
import dagger.Module;

import scopes.PerDialog;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@Module
@InstallIn(ActivityComponent.class)
public interface ResetPassMainModule {

	@Binds
	@PerDialog
	@NonNull
	ResetPassContract.ResetPassPresenter bindResetPassComponentBuilder(@NonNull ResetPassActivityPresenter builder);

	@Binds
	@PerDialog
	@NonNull
	ResetPassContract.ResetPassView bindResetPassActivity(@NonNull ResetPassActivity dialog);
}
