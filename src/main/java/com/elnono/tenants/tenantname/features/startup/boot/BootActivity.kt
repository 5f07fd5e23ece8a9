/*
 * Startup screen that shows a progress bar while the presenter loads, then either goes to the main
 * screen or shows an error with retry and skip buttons. On creation it checks the launching intent
 * for a restart outcome. If one is present, it first shows a dialog and continues the flow only
 * when the user presses a button. Otherwise it continues at once. resumeFlow is the single point
 * that continues the flow, and restartPending lets onResume continue it after the user leaves
 * through the loyalty-deletion button.
 */
package com.elnono.tenants.tenantname.features.startup.boot

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import base.BaseActivity
import com.elnono.base.data.errors.NoInternetException
import com.elnono.base.data.errors.ServerConnectionException
import com.elnono.base.stuff.getParcelableCompat
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.error.PepperError
import databinding.ActivityBootBinding
import dialog.CustomDialog
import dialog.DialogType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import menu.Outcome
import androidx.transition.TransitionManager
import app.dialog.injection.AppUpdateDialog
import app.util2.SystemUiHelper

@AndroidEntryPoint
class BootActivity :
    BaseActivity<BootContract.BootView, BootContract.Presenter, ActivityBootBinding>(),
    BootContract.BootView {

    override val self = this;
    override val screenName = "BootActivity";
    override val bindingInflater: (LayoutInflater) -> ViewBinding = {
        ActivityBootBinding.inflate(
            it
        );
    }
    override val layoutId: Int = 0
    /**
     * Set only by the loyalty-deletion button. resumeFlow clears it, so onResume continues the
     * flow just once after that tap.
     */
    private var restartPending = false

    /**
     * Clears the flag before handing off to basePresenter.onDetach. It is called from onCreate,
     * onResume, retry and both restart dialogs.
     */
    private fun resumeFlow() {
        restartPending = false
        basePresenter.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val restartReasonData = intent.getParcelableCompat<Outcome>("restart_reason")

        if (restartReasonData == null) {
            resumeFlow()
        } else {
            // The extra is removed so that a recreated activity, which reads the same intent
            // again, does not show the restart dialog a second time.
            intent.removeExtra("restart_reason")
            handleRestartReason(restartReasonData)
        }
    }

    override fun onResume() {
        super.onResume()
        // Without a pending restart, a normal resume does nothing here, so the flow is not
        // restarted on every return to the screen.
        if (restartPending) {
            resumeFlow()
        }
    }

    override fun onUpdateSkipped() {}

    override fun setupViews() = with(binding) {
        buttonStyler.setPrimary(primaryButton)
        buttonStyler.setSecondary(secondaryButton)
        buttonStyler.setText(titleText)
        // The primary button resets to the progress view and continues the flow. The secondary
        // button, shown only when skipping is allowed, loads again with the intent extras.
        primaryButton.setOnClickListener { retry() }
        secondaryButton.setOnClickListener { reload() }
    }

    override fun showProgress() {
        presenter.load(intent.extras)
    }

    override fun showUpdateDialog(loading: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            // Waits until the activity is resumed before showing the dialog
            withResumed {
                // The dialog's flag is the inverse of loading. Dismissing the dialog restarts the
                // presenter through basePresenter.start.
                AppUpdateDialog.newInstance(!loading, object : AppUpdateDialog.DismissListener {
                    override fun onDismissed() {
                        basePresenter.start()
                    }
                })
                    .show(
                        supportFragmentManager,
                        "VersionUpdateDialog"
                    )
            }
        }

    }

    override fun onLoadComplete(canSkip: Boolean, error: Throwable?) {
        // Every completion switches to the error layout. The secondary button appears only if
        // canSkip is true; for example, canSkip false leaves only retry and the title visible.
        showLoadingState(true, canSkip)
        when (error) {
            is NoInternetException -> {
                showError(
                    getString(R.string.noInternetMessage)
                )
            }

            is ServerConnectionException -> {
                showError(
                    getString(R.string.serverConnectionMessage)
                )

            }

            is PepperError -> {
                // A PepperError without a message falls back to the generic text, as the else
                // branch does.
                val errorMessage = if (error.message != null) error.message.toString()
                else getString(R.string.genericErrorMessage)
                showError(errorMessage)
            }

            else -> showError(
                getString(R.string.genericErrorMessage)
            )

        }
    }

    override fun navigateToMain() {
        // overrideActivityTransition exists only from API 34, so older devices keep their default
        // close animation.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                0,
                android.R.anim.fade_out
            )
        }

        presenter.proceed(false, intent.extras)
        // Finishing after proceed removes the boot screen from the back stack.
        finish()
    }

    private fun retry() {
        showLoadingState(false, false)
        resumeFlow()
    }

    private fun reload() {
        presenter.load(intent.extras)
    }

    /**
     * showError true shows the buttons and title and hides the progress bar. INVISIBLE keeps each
     * view's layout space. endTransitions stops any running transition on the container so these
     * visibility changes apply immediately.
     */
    private fun showLoadingState(showError: Boolean, canSkip: Boolean) {
        with(binding) {
            TransitionManager.endTransitions(container)
            primaryButton.visibility = if (showError) View.VISIBLE else View.INVISIBLE
            secondaryButton.visibility = if (showError && canSkip) View.VISIBLE else View.INVISIBLE
            titleText.visibility = if (showError) View.VISIBLE else View.INVISIBLE
            progressBar.visibility = if (!showError) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun handleRestartReason(restartReasonData: Outcome) {
        // Success shows the account-deleted dialog. Failure shows its own message in an error
        // dialog. Both continue the flow only from their first button.
        if (restartReasonData == Outcome.Success) {
            showAccountDeletedDialog { resumeFlow() }
        } else if (restartReasonData is Outcome.Failure)
            showRestartError(restartReasonData.message) { resumeFlow() }
    }

    private fun showRestartError(message: String, callback: () -> Unit) {
        val restartErrorDialog = CustomDialog.newInstance(DialogType.DIALOG_REST_ERROR, message)
        restartErrorDialog.setButtonOneClickListener { callback() }
        showDialog(restartErrorDialog)
    }

    private fun showAccountDeletedDialog(callback: () -> Unit) {
        val accountDeletedDialog =
            CustomDialog.newInstance(DialogType.DIALOG_DELETE_USER_ACCOUNT_SUCCESS)
        // The dialog cannot be dismissed by back or outside taps, so the flow waits for a button
        // press.
        accountDeletedDialog.isCancelable = false
        accountDeletedDialog.setButtonOneClickListener { callback() }
        val deleteLoyaltyButtonText = getString(R.string.deleteLoyaltyButtonText)
        val deleteLoyaltyAccountUrl = getString(R.string.deleteLoyaltyUrl)
        // The second button is added only when both the label and the URL strings are non-blank.
        if (deleteLoyaltyButtonText.isNotBlank() && deleteLoyaltyAccountUrl.isNotBlank()) {
            accountDeletedDialog.setButtonTwoText(deleteLoyaltyButtonText)
            accountDeletedDialog.setButtonTwoClickListener {
                presenter.deleteLoyaltyAccount(
                    deleteLoyaltyAccountUrl
                )
                // The flow is not continued here. The flag defers it to the next onResume.
                restartPending = true
            }
        }

        SystemUiHelper.showDialogSafely(accountDeletedDialog, supportFragmentManager)
    }

}
