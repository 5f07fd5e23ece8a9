/*
 * Hilt module in the activity component that binds the sign-up presenter interface to
 * SignUpActivityPresenter and the sign-up view interface to SignUpActivity, each as a
 * PerDialog-scoped alias.
 */
package com.elnono.tenants.tenantname.features.auth.sign_up.main;

import androidx.annotation.NonNull;

import dagger.Binds;
import dagger.Module;

import scopes.PerDialog;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@Module
@InstallIn(ActivityComponent.class)
public interface SignUpMainModule {

	@Binds
	@PerDialog
	@NonNull
	SignUpContract.Presenter bindSignUpComponentBuilder(@NonNull SignUpActivityPresenter builder);

	@Binds
	@PerDialog
	@NonNull
	SignUpContract.SignUpView bindSignUpActivity(@NonNull SignUpActivity dialog);
}
