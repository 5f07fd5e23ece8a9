/*
 * Drives a start-tab screen that joins an existing order by pin or opens a new order at a stored
 * location, then shows the view an order id or a typed StartTabError. The location id set by
 * joinTab is the shared state: openTab and onBackPressed return early without it, and onViewReady
 * navigates home only once it is set. Each SDK call returns a single whose subscription goes to
 * addDisposable, and every result reaches the view through runOnView. onDetach looks up the
 * current order and reports one that already exists.
 */
package com.elnono.tenants.tenantname.features.tabs.start_tab

import app.pepper.helper.PepperSdkHelper
import app.inject.factory.ContextResources
import app.inject.factory.ProgressDialogHelper as LoadingManager
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.error.PepperError
import javax.inject.Inject

class StartTabPresenterModule @Inject constructor(
        private val sdkHelper: PepperSdkHelper,
        private val loadingManager: LoadingManager,
        private val resourceManager: ContextResources,
        private val storageHelper: PepperStorageHelper
) : OpenOrJoinTabContract.BasePresenter() {

    /**
     * Location Id for the current location
     */
    private var locationId: String? = null

    /**
     * Check if the user already has an open order and if so, report it
     * to the view
     */
    private fun checkForExistingTab() {
        val orderSingle = sdkHelper.loadCurrentOrder(null)

        val disposable = orderSingle
                .subscribe({
                    // A null value leaves the view untouched, while a non-null order is reported
                    // as UserHasTabError with its id.
                    val order = it.valueOrNull()

                    if (order != null) {
                        runOnView {
                            showError(OpenOrJoinTabContract.StartTabError.UserHasTabError(order.id))
                        }
                    }
                }, {
                    // A failure without a message falls back to the generic error string.
                    runOnView {
                        showError(
                                OpenOrJoinTabContract.StartTabError.GenericError(
                                        it.message ?: resourceManager.getString(R.string.genericError)
                                )
                        )
                    }
                })

        addDisposable(disposable)
    }

    /**
     * Maps a join failure to JoinTabError and keeps the entered pin; only a PepperError keeps its
     * message and cause, and any other throwable gets the generic string and a null cause.
     */
    private fun onJoinError(e: Throwable, userEnteredPin: String) {
        run {
            if (e is PepperError) {
                runOnView {
                    showError(
                            OpenOrJoinTabContract.StartTabError.JoinTabError(
                                    errorMessage = e.message ?: resourceManager.getString(R.string.defaultPepperError),
                                    errorCause = e,
                                    userEnteredPin = userEnteredPin
                            )
                    )
                }
            } else {
                runOnView {
                    showError(
                            OpenOrJoinTabContract.StartTabError.JoinTabError(
                                    errorMessage = resourceManager.getString(R.string.genericError),
                                    errorCause = null,
                                    userEnteredPin = userEnteredPin
                            )
                    )
                }
            }
        }
    }

    /**
     * Same split as onJoinError but for OpenTabError, which carries no pin: a PepperError without
     * a message gets the default SDK error string, and other throwables get the generic one.
     */
    private fun onOpenError(exception: Throwable) {
        if (exception is PepperError) {
            runOnView {
                showError(
                        OpenOrJoinTabContract.StartTabError.OpenTabError(
                                errorMessage = exception.message ?: resourceManager.getString(R.string.defaultPepperError),
                                errorCause = exception
                        )
                )
            }
        } else {
            runOnView {
                showError(
                        OpenOrJoinTabContract.StartTabError.OpenTabError(
                                errorMessage = resourceManager.getString(R.string.genericError),
                                errorCause = null
                        )
                )
            }
        }
    }


    override fun onDetach() {
        checkForExistingTab()
    }

    override fun onViewReady() {
        // With no location stored yet, this call does nothing.
        if (locationId != null) {
            runOnView {
                navigateToHome()
            }
        }
    }

    override fun joinTab(locationId: String) {
        this.locationId = locationId
    }

    override fun openTab(pin: String) {
        // Returns without showing any error when no location is stored or the pin fails
        // isValidPin.
        val locationId = this.locationId ?: return

        if (!isValidPin(pin)) return

        // The loading dialog is created before the request is built and is not cancelable.
        val orderSingle = sdkHelper.loadOrderByPin(
                locationId = locationId,
                pin = pin,
                dialog = loadingManager.createLoadingDialog(R.string.joiningTab, cancelable = false)
        )

                .doOnSuccess {
                    // doOnSuccess and doOnError sit upstream of subscribe, so analytics are
                    // recorded before the view handlers run.
                    analytics.AnalyticsManager.onTabJoinSuccess()
                }
                .doOnError {
                    analytics.AnalyticsManager.onTabJoinError(it.message)
                }


        val disposable = orderSingle.subscribe({
            runOnView {
                it.let {
                    // The view receives the id of the loaded order through showPin.
                    showPin(it.id)
                }
            }
        }, {
            onJoinError(it, pin)
        })

        addDisposable(disposable)
    }

    override fun onBackPressed() {
        var locationId = locationId

        // A blank id, such as "  ", counts as missing and returns without a request.
        if (locationId == null || locationId.isBlank()) return
        // Opening a tab requires a stored payment card; without one, the view gets
        // PaymentMethodRequiredError and no SDK call is made.
        if (storageHelper.paymentCard == null) {
            runOnView {
                showError(OpenOrJoinTabContract.StartTabError.PaymentMethodRequiredError())
            }
            return
        }
        val orderSingle = sdkHelper.openTab(
                locationId = locationId,
                note = null,
                dialog = loadingManager.createLoadingDialog(R.string.openingTab, cancelable = false)
        )

                .doOnSuccess {
                    analytics.AnalyticsManager.onTabOpenSuccess()
                }
                .doOnError {
                    analytics.AnalyticsManager.onTabOpenError(it.message)
                }


        // Success shows the new order's id, and any failure goes to onOpenError.
        val disposable = orderSingle.subscribe(
                {
                    runOnView {
                        it.let {
                            showPin(it.id)
                        }
                    }
                },
                ::onOpenError
        )

        addDisposable(disposable)
    }

    override fun isValidPin(pin: String): Boolean {
        // Only the length is checked, so "1234" and "ab c" both pass, while "123" and "12345"
        // fail.
        return pin.length == 4
    }
}
