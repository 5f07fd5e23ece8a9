/*
 * Hilt module in the activity component that binds the login presenter interface to
 * LoginActivityPresenter and the login view interface to LoginActivity, each as a PerDialog-scoped
 * alias.
 */
package com.elnono.tenants.tenantname.features.auth.login.main;

import androidx.annotation.NonNull;

import dagger.Binds;
import dagger.Module;

import scopes.PerDialog;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@Module
@InstallIn(ActivityComponent.class)
public interface LoginMainModule {

	@Binds
	@PerDialog
	@NonNull
	LoginContract.LoginPresenter bindLoginComponentBuilder(@NonNull LoginActivityPresenter builder);

	@Binds
	@PerDialog
	@NonNull
	LoginContract.LoginView bindLoginActivity(@NonNull LoginActivity dialog);
}
