/*
 * Defines the reset flow's view and presenter contract and its three steps. The presenter
 * publishes steps as a read-only StateFlow. @Parcelize generates the Parcel code that lets a step
 * be stored in a Bundle.
 */
package com.elnono.tenants.tenantname.features.auth.reset.main

import android.os.Parcelable
import app.base.BasePresenter
import app.base.BaseView
import kotlinx.coroutines.flow.StateFlow
import kotlinx.parcelize.Parcelize

interface ResetPassContract {

    interface ResetPassView : BaseView

    abstract class ResetPassPresenter : BasePresenter<ResetPassView>() {
        abstract val state: StateFlow<ResetPassState>

        abstract fun goBack()

        abstract fun startReset(credential: String)

        abstract fun enterCredential(credential: String?)
    }

    /**
     * Sealed, so every when over steps must cover all three.
     */
    sealed interface ResetPassState : Parcelable {
        @Parcelize
        data class EnterCredential(val credential: String? = null) : ResetPassState

        @Parcelize
        data class ResetPass(val credential: String) : ResetPassState

        @Parcelize
        data object Undefined : ResetPassState
    }

}
