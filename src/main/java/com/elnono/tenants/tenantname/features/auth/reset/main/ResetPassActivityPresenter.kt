/*
 * Holds the reset flow's current step in a state flow that starts at EnterCredential without a
 * credential, and saves or restores it through a Bundle key. startReset and enterCredential set a
 * step directly. goBack moves ResetPass back to EnterCredential, keeping its credential, and moves
 * EnterCredential on to Undefined.
 */
package com.elnono.tenants.tenantname.features.auth.reset.main

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.elnono.tenants.tenantname.features.auth.reset.main.ResetPassContract.ResetPassState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class ResetPassActivityPresenter @Inject constructor() : ResetPassContract.ResetPassPresenter() {

    override val state = MutableStateFlow<ResetPassState>(ResetPassState.EnterCredential())

    companion object {
        const val SCREEN_STATE_KEY = "currentScreenState"
    }

    /**
     * A missing bundle or a missing entry leaves the current step as it is.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            BundleCompat.getParcelable(
                it,
                SCREEN_STATE_KEY,
                ResetPassState::class.java
            )
        }?.let {
            state.value = it
        }
    }

    override fun onSaveState(outState: Bundle) {
        outState.putParcelable(SCREEN_STATE_KEY, state.value)
    }

    override fun goBack() {
        // From Undefined there is nowhere to go, so null leaves the value untouched.
        when (val currentState = state.value) {
            is ResetPassState.EnterCredential -> ResetPassState.Undefined
            is ResetPassState.ResetPass -> ResetPassState.EnterCredential(
                credential = currentState.credential
            )
            is ResetPassState.Undefined -> null
        }?.let {
            state.value = it
        }

    }


    override fun startReset(credential: String) {
        state.value = ResetPassState.ResetPass(credential)
    }

    override fun enterCredential(credential: String?) {
        state.value = ResetPassState.EnterCredential(credential = credential)
    }
}
