/*
 * Shows the user's default tip and marketing-consent switch, and hands every decision to the
 * injected presenter. In onViewReady it asks the presenter to load the user, styles the views,
 * wires the click listeners and subscribes to the presenter's tip and consent streams, which
 * update the value text and the switch on the main thread. A default tip is chosen in this order:
 * the tip row tap calls presenter.onTipClicked, hideLoading opens TipAmountDialog, the pick goes
 * to presenter.setTip, showTip asks for confirmation, and presenter.onTipSelected saves it. A tap
 * on the switch row makes the presenter flip consent and then call setLoading with the new value.
 */
package app.ui.tip

import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsManager
import analytics.TipManager
import dagger.hilt.android.AndroidEntryPoint
import dialog.CustomDialog
import dialog.DialogType
import app.dialog.injection.TipAmountDialog
import app.disposable.isVisibleView
import app.disposable.setVisible
import app.disposable.subscribeOnMainNext as subscribeObservableOnMainNext
import app.formatting.TextFormatter
import app.util2.SystemUiHelper
import app.rx.errors.WidgetUtils
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.FragmentPreferencesBinding
import com.dorvono.peppersdk.model.users.Tip
import javax.inject.Inject
import kotlin.jvm.JvmStatic

/**
 * Serves as the presenter's view as well as the fragment, since getMvpView returns this instance,
 * so presenter callbacks run these overrides.
 */
@AndroidEntryPoint
class PreferencesFragment :
    BaseHiltFragment<TipContract.TipView, TipContract.TipPresenter, FragmentPreferencesBinding>(),
    TipContract.TipView {

    @Inject
    lateinit var tipManager: TipManager

    /**
     * Resolved lazily because getString needs the fragment attached to a context, which is not yet
     * the case at construction.
     */
    @get:JvmName("activityTitleText") private val activityTitle: String by lazy { getString(R.string.preferences_title) }

    override fun getMvpView(): TipContract.TipView = this
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPreferencesBinding = FragmentPreferencesBinding::inflate
    override fun getScreenName(): String = "fragPreferences"
    override fun getActivityTitle(): String = activityTitle

    fun resetToDefaultTip() {
        AnalyticsManager.onPreferencesTipTapped()
        presenter.onTipClicked()
    }

    fun setMarketingSwitch(isChecked: Boolean) {
        binding!!.toggleSwitch.isChecked = isChecked
    }

    override fun showTip(updatedTip: Tip) {
        val formatted = TextFormatter.format(tipManager.formatTipOf(updatedTip))
        val confirmationMessage = getString(R.string.confirm_default_tip, formatted)
        val dialog = CustomDialog.newInstance(DialogType.DIALOG_CONFIRM_DEFAULT_TIP, confirmationMessage)
        // Only the first button saves the tip; closing the dialog any other way leaves the stored
        // default unchanged.
        dialog.setButtonOneClickListener(View.OnClickListener {
            presenter.onTipSelected(updatedTip)
        })
        SystemUiHelper.showDialogSafely(dialog, childFragmentManager)
    }

    override fun showTipDetails(tip: Tip) {
        binding!!.valueText.text = tipManager.formatTipOf(tip)
    }

    override fun showError(error: String) {
        showRestErrorDialog(error)
    }

    override fun onViewReady() {
        // Loads the user from storage or the network, and that emission feeds the tip and consent
        // streams subscribed below.
        presenter.onDetach()
        with(WidgetUtils) { binding!!.root.applyBottomInsets() }

        uiDecorator.styleText(binding!!.descriptionText)
        uiDecorator.styleText(binding!!.valueText)
        uiDecorator.styleText(binding!!.hintText)
        uiDecorator.styleSwitch(binding!!.toggleSwitch)
        uiDecorator.styleDivider(binding!!.divider)
        uiDecorator.styleDivider(binding!!.bottomDivider)

        binding!!.defaultTipContainer.setVisible(presenter.isTipShown)
        // The divider is shown only when the tip row is shown.
        binding!!.divider.setVisible(binding!!.defaultTipContainer.isVisibleView())

        uiDecorator.styleText(binding!!.labelText)

        binding!!.defaultTipContainer.setOnClickListener { resetToDefaultTip() }

        binding!!.switchRow.setOnClickListener { presenter.onTipDismissed() }

        // Opens the system notification settings for this app
        binding!!.labelText.setOnClickListener {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            startActivity(intent)
        }

        // The presenter's subjects replay their latest value, so subscribing after the user has
        // loaded still fills in the text and the switch.
        addDisposable(presenter.observeTip().subscribeObservableOnMainNext { tip -> showTipDetails(tip) })
        addDisposable(presenter.observeTipAvailable().subscribeObservableOnMainNext { setMarketingSwitch(it) })
    }

    override fun showMessage(message: String?) {
        showRestErrorDialog(
            message ?: resourceManager.getString(R.string.generic_error)
        )
    }

    /**
     * Called with the consent value returned by a switch update: true shows the marketing dialog,
     * whose second button hands off to the navigation callback, and false shows an update-success
     * message.
     */
    override fun setLoading(state: Boolean) {
        val dialog = if (state) {
            CustomDialog.newInstance(DialogType.DIALOG_MARKETING_PREFS_ON).also {
                it.setButtonTwoClickListener(View.OnClickListener {
                    navigationCallback.onMarketingPrefsDialogAction()
                })
            }
        } else {
            CustomDialog.newInstance(
                DialogType.DIALOG_USER_UPDATE_SUCCESS,
                getString(R.string.preferences_updated)
            )
        }
        SystemUiHelper.showDialogSafely(dialog, childFragmentManager)
    }

    /**
     * Opens the tip picker; a picked amount goes to presenter.setTip, which asks for confirmation
     * only when it differs from the stored default.
     */
    override fun hideLoading() {
        TipAmountDialog.newInstance().apply {
            setTipSelectedListener { presenter.setTip(it) }
        }.show(childFragmentManager, "TipAmountDialog")
    }

    companion object {
        @JvmStatic
        fun newInstance(): PreferencesFragment = PreferencesFragment()
    }
}
