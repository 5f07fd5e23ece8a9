/*
 * Keeps the current login step in a state flow that starts as an empty LoginForm, and saves it to
 * or restores it from a Bundle under one key so the step survives recreation. updateCredential
 * always jumps to VerifiedLogin with the given credential, and submit moves between steps as
 * described at its own comment.
 */
package com.elnono.tenants.tenantname.features.auth.login.main

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.elnono.tenants.tenantname.features.auth.login.main.LoginContract.LoginStep
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class LoginActivityPresenter @Inject constructor() : LoginContract.LoginPresenter() {

    override val observeForm = MutableStateFlow<LoginStep>(LoginStep.LoginForm())

    companion object {
        const val SCREEN_STATE_KEY = "currentScreenState"
    }

    /**
     * If the bundle is null or holds no LoginStep under the key, the current step is left
     * unchanged.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            BundleCompat.getParcelable(
                it,
                SCREEN_STATE_KEY,
                LoginStep::class.java
            )
        }?.let {
            observeForm.value = it
        }
    }

    override fun onSaveState(outState: Bundle) {
        // This only compiles because LoginStep is Parcelable; the whole step, including any
        // credential, is written out.
        outState.putParcelable(SCREEN_STATE_KEY, observeForm.value)
    }

    override fun submit() {
        // LoginForm moves to Undefined, and VerifiedLogin returns to LoginForm keeping its
        // credential. Undefined yields null, so the value stays as it is.
        when (val currentState = observeForm.value) {
            is LoginStep.LoginForm -> LoginStep.Undefined
            is LoginStep.VerifiedLogin -> LoginStep.LoginForm(credential = currentState.credential)
            is LoginStep.Undefined -> null
        }?.let {
            observeForm.value = it
        }
    }

    override fun updateCredential(credential: String) {
        // Any earlier step is replaced, so calling this twice keeps only the second credential.
        observeForm.value = LoginStep.VerifiedLogin(credential = credential)
    }
}
