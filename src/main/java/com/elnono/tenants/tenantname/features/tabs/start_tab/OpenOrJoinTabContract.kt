/*
 * Defines the contract between the open-or-join tab screen and its presenter. It holds a sealed
 * set of errors the view receives through showError, the view callbacks, and the abstract
 * presenter actions for opening a tab by id or joining one by PIN.
 */
package com.elnono.tenants.tenantname.features.tabs.start_tab

import app.base.BaseView

interface OpenOrJoinTabContract {

    /**
     * The cause is exposed through the overridden property rather than being passed to the
     * RuntimeException constructor.
     */
    sealed class StartTabError(override val message: String, override val cause: Throwable? = null) :
        RuntimeException(message) {

        class GenericError(message: String) : StartTabError(message)

        class PaymentMethodRequiredError : StartTabError("Payment Method Required")

        class OpenTabError(errorMessage: String, errorCause: Throwable? = null) :
            StartTabError(errorMessage, errorCause)

        /**
         * Carries the PIN the user entered alongside the message and optional cause.
         */
        class JoinTabError(errorMessage: String, errorCause: Throwable? = null, userEnteredPin: String) :
            StartTabError(errorMessage, errorCause) {
            val pin: String = userEnteredPin
        }

        /**
         * Carries the id of the user's existing order, with a fixed message.
         */
        class UserHasTabError(val orderId: String) : StartTabError("User Has Tab")
    }

    interface View2 : BaseView {
        fun showError(error: StartTabError)
        fun showPin(pin: String)
        fun navigateToHome()
        fun close()
    }

    abstract class BasePresenter : app.base.BasePresenter<View2>() {
        abstract fun onViewReady()

        abstract fun onBackPressed()
        abstract fun openTab(tabId: String)
        abstract fun joinTab(pin: String)
        /**
         * Checks a PIN's format separately from joinTab, which takes the PIN itself.
         */
        abstract fun isValidPin(pin: String): Boolean
    }

}
