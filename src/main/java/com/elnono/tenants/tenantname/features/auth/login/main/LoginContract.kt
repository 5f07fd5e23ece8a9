/*
 * Defines the login steps as parcelable sealed states and a presenter that exposes the current
 * step as a `StateFlow`, takes credential updates and handles submission.
 */
package com.elnono.tenants.tenantname.features.auth.login.main

import android.os.Parcelable
import app.base.BasePresenter
import app.base.BaseView
import kotlinx.coroutines.flow.StateFlow
import kotlinx.parcelize.Parcelize

interface LoginContract {

    sealed interface LoginStep : Parcelable {

        @Parcelize
        data class LoginForm(val credential: String? = null) : LoginStep

        @Parcelize
        data class VerifiedLogin(val credential: String) : LoginStep

        @Parcelize
        data object Undefined : LoginStep
    }

    interface LoginView : BaseView

    abstract class LoginPresenter : BasePresenter<LoginView>() {
        abstract val observeForm: StateFlow<LoginStep>
        abstract fun updateCredential(credential: String)
        abstract fun submit()
    }

}
