/*
 * Shows a screen with an open-tab card and a join-tab card, and links their clicks, error dialogs
 * and a child back stack to the presenter and the navigation callback. On creation it reads a
 * location id from the arguments and, unless an order was already obtained, calls
 * presenter.joinTab and sets up back handling; otherwise it closes straight away. navigateToHome
 * pushes a JoinTabFragment into the child container, and its PIN callbacks go to presenter.openTab
 * and presenter.isValidPin. showPin forwards the order id and sets a flag that is kept in the
 * saved state, so resuming or recreating the fragment closes the tab.
 */
package com.elnono.tenants.tenantname.features.tabs.start_tab

import analytics.AnalyticsManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import com.elnono.base.data.errors.NoInternetException
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.FragmentOpenOrJoinTabBinding
import dialog.CustomDialog
import dialog.DialogType
import app.util2.SystemUiHelper as DialogHelper
import app.join.JoinTabFragment
import starttab.InjectableTabFragment
import app.rx.errors.WidgetUtils

/**
 * Hilt injects this fragment's dependencies, which the base class and presenter rely on.
 */
@AndroidEntryPoint
class StartTabFragment :
    InjectableTabFragment<OpenOrJoinTabContract.View2, OpenOrJoinTabContract.BasePresenter, FragmentOpenOrJoinTabBinding>(),
    OpenOrJoinTabContract.View2 {

    companion object {
        const val ARG_LOCATION_ID = "location_id"
        /**
         * Bundle key under which orderObtained is saved, so the flag outlives fragment recreation.
         */
        const val OBTAINED_ORDER_KEY = "obtainedOrder"

        /**
         * Stores the location id in the arguments; without it onCreate finds no id and closes the
         * tab at once.
         */
        fun newInstance(locationId: String): StartTabFragment {
            return StartTabFragment().apply {
                arguments = bundleOf(
                    ARG_LOCATION_ID to locationId
                )
            }
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentOpenOrJoinTabBinding =
        FragmentOpenOrJoinTabBinding::inflate

    private val label by lazy { getString(R.string.start_tab_title) }
    private val tag = "fragOpenOrJoinTab"

    private val self = this

    /**
     * Set by showPin, restored in onCreate and checked there and in onResume; once true, the
     * screen closes instead of starting again.
     */
    private var orderObtained = false

    // Pops the child back stack; enabled only while it has entries
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            childFragmentManager.popBackStack()
        }
    }

    override fun getScreenName(): String = tag
    override fun getActivityTitle(): String = label

    override fun getMvpView(): StartTabFragment = self

    /**
     * Both cards get the same styling and differ only in the drawable names; the description text
     * uses the background colour.
     */
    override fun onViewReady() {
        binding.run {
            with(WidgetUtils) { root.applyBottomInsets() }
            uiDecorator.applyStyle(openTabCard)
            openTabImage.setImageDrawable(resourceManager.getDrawableByName("open_tab"))
            openTabAction.setTextColor(uiDecorator.colors.textColor)
            openTabAction.setBackgroundColor(uiDecorator.colors.backgroundColor)
            openTabDescription.setTextColor(uiDecorator.colors.backgroundColor)

            uiDecorator.applyStyle(joinTabCard)
            joinTabImage.setImageDrawable(resourceManager.getDrawableByName("join_tab"))
            joinTabAction.setTextColor(uiDecorator.colors.textColor)
            joinTabAction.setBackgroundColor(uiDecorator.colors.backgroundColor)
            joinTabDescription.setTextColor(uiDecorator.colors.backgroundColor)

            // The function references take the clicked View, which the handlers ignore.
            openTabContainer.setOnClickListener(::onOpenTabClick)
            joinTabContainer.setOnClickListener(::onJoinTabClick)
        }
    }

    /**
     * Logs the analytics event and then calls presenter.onBackPressed.
     */
    private fun onOpenTabClick(view: View) {
        AnalyticsManager.onOpenTabClick()
        presenter.onBackPressed()
    }

    private fun onJoinTabClick(view: View) {
        AnalyticsManager.onJoinTabClick()
        presenter.onViewReady()
    }

    /**
     * For example, pushing the join fragment makes the count 1, which enables the callback so back
     * pops it; after the pop the count is 0 and the activity handles back again.
     */
    private fun updateBackCallback() {
        val backStackEntryCount = childFragmentManager.backStackEntryCount
        backPressedCallback.isEnabled = backStackEntryCount > 0
    }

    /**
     * A second Retry button appears only when retryAction is non-null, so a null action gives a
     * dialog with no retry.
     */
    private fun showErrorDialog(message: String, retryAction: (() -> Unit)?) {
        val dialog = CustomDialog.newInstance(DialogType.DIALOG_REST_ERROR, message).apply {
            if (retryAction != null) {
                buttonTwoText = resourceManager.getString(R.string.retry)
                buttonTwoClickListener = View.OnClickListener { retryAction() }
            }
        }
        showOrQueueDialog(dialog)
    }

    private fun showUserHasTabError(orderId: String) {
        // isCancelable is false, so the dialog can only be left through button one, which closes
        // the tab and forwards the existing order id.
        CustomDialog.newInstance(DialogType.DIALOG_USER_HAS_TAB_ERROR).apply {
            isCancelable = false
            buttonOneClickListener = View.OnClickListener {
                onUserHasTabRetryClick(orderId)
            }
        }.also {
            DialogHelper.showDialogSafely(it, childFragmentManager)
        }
    }

    private fun onUserHasTabRetryClick(orderId: String) {
        close()
        navigationCallback.onOrderObtained(orderId)
    }

    override fun navigateToHome() {
        val joinTabFragment = JoinTabFragment.newInstance(object : JoinTabFragment.Callbacks {
            override fun onPinSubmitted(pin: String) {
                presenter.openTab(pin)
            }

            override fun isPinValid(pin: String): Boolean {
                return presenter.isValidPin(pin)
            }
        })

        // The same screenName serves as the fragment tag and the back stack entry name; adding to
        // the back stack fires the listener that enables back handling.
        childFragmentManager.beginTransaction().replace(
            R.id.start_tab_container, joinTabFragment,
            joinTabFragment.screenName
        )
            .addToBackStack(joinTabFragment.screenName)
            .commit()
    }

    override fun close() {
        navigationCallback.closeTab()
    }

    /**
     * Forwards the order first, then sets the flag that makes onResume and any recreation close
     * this screen.
     */
    override fun showPin(orderId: String) {
        navigationCallback.onOrderObtained(orderId)
        orderObtained = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a fresh start the state is null, so the flag defaults to false.
        orderObtained = savedInstanceState?.getBoolean(OBTAINED_ORDER_KEY) ?: false
        val locationId = arguments?.getString(ARG_LOCATION_ID)
        if (locationId != null && !orderObtained) {
            presenter.joinTab(locationId)
            presenter.onDetach()

            // Tied to this fragment's lifecycle, so the dispatcher drops the callback once the
            // fragment is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(
                this, backPressedCallback
            )

            childFragmentManager
                .addOnBackStackChangedListener {
                    updateBackCallback()
                }
        } else {
            close()
        }
    }

    /**
     * For example, returning to this fragment after showPin ran makes it close instead of showing
     * the cards again.
     */
    override fun onResume() {
        super.onResume()
        if (orderObtained) {
            close()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(OBTAINED_ORDER_KEY, orderObtained)
    }

    /**
     * GenericError never offers retry. Open and Join errors offer it only for NoInternetException,
     * and a Join retry resubmits error.pin. Any other subtype does nothing here.
     */
    override fun showError(error: OpenOrJoinTabContract.StartTabError) {
        if (error is OpenOrJoinTabContract.StartTabError.GenericError) {
            showErrorDialog(error.message, retryAction = null)
        } else if (error is OpenOrJoinTabContract.StartTabError.OpenTabError) {
            val retryAction = if (error.cause is NoInternetException) {
                {
                    presenter.onBackPressed()
                }
            } else {
                null
            }
            showErrorDialog(error.message, retryAction)
        } else if (error is OpenOrJoinTabContract.StartTabError.JoinTabError) {
            val retryAction = if (error.cause is NoInternetException) {
                {
                    presenter.openTab(error.pin)
                }
            } else {
                null
            }
            showErrorDialog(error.message, retryAction)
        } else if (error is OpenOrJoinTabContract.StartTabError.UserHasTabError) {
            showUserHasTabError(error.orderId)
        } else if (error is OpenOrJoinTabContract.StartTabError.PaymentMethodRequiredError) {
            navigationCallback.onPaymentMethodRequired()
        }
    }
}
