/*
 * Screen where the user types a voucher code and submits it to the presenter, which calls back
 * through showRedeemed, showGenericError or showError. onViewReady styles the views and wires the
 * input so that typing enables the button, and a pause in typing presses it. Either way, the tap
 * runs redeemVoucher, which hands the raw text to the presenter.
 */
package vouchers

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.disposable.addDebouncedTextListener
import app.disposable.addTextChangedCallback
import app.rx.errors.WidgetUtils
import app.rx.errors.WidgetUtils.applyBottomInsets
import app.util2.SystemUiHelper
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.FragmentVouchersBinding
import dialog.CustomDialog
import dialog.DialogType

@AndroidEntryPoint
class VouchersFragment :
    HiltLoginFragment<LoginContract.View2, LoginContract.Presenter, FragmentVouchersBinding>(),
    LoginContract.View2 {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentVouchersBinding =
        FragmentVouchersBinding::inflate

    private val title: String by lazy { getString(R.string.vouchersTitle) }

    override fun getActivityTitle(): String = title

    override fun getMvpView() = this

    override fun getScreenName(): String = "fragVouchers"

    override fun showRedeemed() {
        // Clears the entered code before showing the success dialog.
        binding.voucherCodeEt.setText(null)

        val dialog = CustomDialog.newInstance(DialogType.DIALOG_VOUCHER_SUCCESS)
        dialog.setButtonOneClickListener {
            // The dialog's button leaves this screen through the back dispatcher rather than just
            // closing the dialog.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        SystemUiHelper.showDialogSafely(dialog, childFragmentManager)
    }

    /**
     * Used when the presenter gets an empty code.
     */
    override fun showGenericError() {
        val dialog = CustomDialog.newInstance(
            DialogType.DIALOG_REST_ERROR,
            resourceManager.getString(R.string.genericRestError)
        )
        SystemUiHelper.showDialogSafely(dialog, childFragmentManager)
    }

    override fun onViewReady() {
        binding.root.applyBottomInsets()

        uiDecorator.styleTitle(binding.messageText)
        uiDecorator.styleInputLayout(binding.inputLayout)
        uiDecorator.styleEditText(binding.voucherCodeEt)
        uiDecorator.styleButton(binding.button)

        // A pause in typing presses the button programmatically, so auto-submit and a manual tap
        // share the same click path.
        binding.voucherCodeEt.addDebouncedTextListener {
            binding.button.performClick()
        }

        // A blank or whitespace-only input such as "  " disables the button for manual taps.
        binding.voucherCodeEt.addTextChangedCallback { input ->
            binding.button.isEnabled = !input.isBlank()
        }

        binding.button.setOnClickListener { redeemVoucher() }
    }

    override fun showError(message: String) {
        showErrorDialog(message)
    }

    private fun redeemVoucher() {
        // Sends the text untrimmed; the presenter decides whether it is empty.
        presenter.redeem(binding.voucherCodeEt.text.toString())
    }

    companion object {

        fun factory(): VouchersFragment = VouchersFragment()
    }
}
