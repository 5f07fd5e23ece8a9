/*
 * Defines the contract between the sign-up presenter and its view, plus the parcelable steps of a
 * multi-step sign-up flow. The presenter publishes the current step through a nullable StateFlow
 * and moves between steps with goToPreviousStep and goToNextStep. Form data, date of birth, codes
 * and screen results reach it through its abstract methods. The view answers with navigation,
 * messages, loading and an Rx availability check. Each step reports a fixed index.
 */
package com.elnono.tenants.tenantname.features.auth.sign_up.main

import android.os.Bundle
import android.os.Parcelable
import app.base.BasePresenter
import app.base.BaseView
import com.elnono.tenants.tenantname.managers.SignUpManager
import io.reactivex.Single
import kotlinx.parcelize.Parcelize
import kotlinx.coroutines.flow.StateFlow

interface SignUpContract {

    abstract class Presenter : BasePresenter<SignUpView>() {

        /**
         * Typed nullable, so collectors must handle a null step as well as the sealed cases.
         */
        abstract val steps: StateFlow<SignUpStep?>
        abstract val stepIndex: Int

        abstract fun goToPreviousStep()
        abstract fun goToNextStep()

        /**
         * firstName is the only nullable text argument; all the other strings must be passed
         * non-null.
         */
        abstract fun submitMainForm(
            firstName: String?,
            lastName: String,
            credential: String,
            password: String,
            repeatPassword: String,
            refCode: String,
            isMarketingConsent: Boolean,
            isDataConsent: Boolean)

        abstract fun onDobEntered(dob: String)
        abstract fun onCodeEntered(code: String)

        /**
         * May be null; MainForm.fromBody then falls back to a blank form.
         */
        abstract fun getState() : SignUpManager.SignUpBodyData?

        abstract fun handleResult(requestKey: String?, result: Bundle?)

        abstract fun updateCredentials(credential: String, code: String)
    }

    interface SignUpView : BaseView {
        fun navigateNext()
        fun showMessage2(msg: String)
        fun showLoading()
        /**
         * Returns an RxJava Single, so the answer arrives asynchronously as one Boolean or as an
         * error.
         */
        fun isCredentialAvailable(credential: String) : Single<Boolean>
    }

    sealed interface SignUpStep : Parcelable {
        val index: Int

        @Parcelize
        data class MainForm(
            val firstName: String? = null,
            val lastName: String? = null,
            val credential: String? = null,
            val password: String? = null,
            val repeatPassword: String? = null,
            val refCode: String? = null,
            val agreedToMarketing: Boolean = false,
            val agreedToData: Boolean = false
        ) : SignUpStep {
            /**
             * Steps are numbered MainForm 0, DobCapture 1, Activation 2, SecondaryCredential 3.
             */
            override val index: Int
                get() = 0

            companion object {
                // Prefills the form from the saved sign-up state, or returns an empty form.
                fun fromBody(state: SignUpManager.SignUpBodyData?): MainForm {
                    // A null state yields MainForm() with every text field null and both consents
                    // false. Otherwise receiveMarketing maps to agreedToMarketing and useData maps
                    // to agreedToData.
                    return if (state != null) {
                        MainForm(
                            firstName = state.firstName,
                            lastName = state.lastName,
                            credential = state.credential,
                            password = state.password,
                            repeatPassword = state.repeatPassword,
                            refCode = state.refCode,
                            agreedToMarketing = state.receiveMarketing,
                            agreedToData = state.useData
                        )
                    } else MainForm()
                }
            }
        }

        /**
         * Unknown also reports index 0, the same as MainForm, so the index alone cannot tell these
         * two apart.
         */
        @Parcelize
        data object Unknown : SignUpStep, Parcelable {
            override val index: Int
                get() = 0
        }

        /**
         * dob stays null until set and is held as a raw String with no format check in this type.
         */
        @Parcelize
        data class DobCapture(
            val dob: String? = null
        ) : SignUpStep, Parcelable {
            override val index: Int
                get() = 1
        }

        /**
         * As a data object it carries no fields, and every reference is the same instance.
         */
        @Parcelize
        data object Activation : SignUpStep, Parcelable {
            override val index: Int
                get() = 2
        }

        @Parcelize
        data object SecondaryCredential : SignUpStep, Parcelable {
            override val index: Int
                get() = 3
        }



    }
}
