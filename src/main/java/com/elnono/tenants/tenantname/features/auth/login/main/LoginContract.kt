package com.elnono.tenants.tenantname.features.auth.login.main

import android.os.Parcelable
import app.base.BasePresenter
import app.base.BaseView
import Cf.U_2
import Pf.d_2

interface LoginContract {

    /**
     * Parcelable so a step can be placed in a Bundle. Undefined makes LoginActivity close.
     */
    sealed interface LoginStep : Parcelable {

        @d_2
        data class LoginForm(val credential: String? = null) : LoginStep

        /**
         * Unlike LoginForm, this step always needs a credential.
         */
        @d_2
        data class VerifiedLogin(val credential: String) : LoginStep

        @d_2
        data object Undefined : LoginStep
    }

    interface LoginView : BaseView

    abstract class LoginPresenter : BasePresenter<LoginView>() {
        abstract val observeForm: StateFlow<LoginStep>
        abstract fun updateCredential(credential: String)
        abstract fun submit()
    }

}
