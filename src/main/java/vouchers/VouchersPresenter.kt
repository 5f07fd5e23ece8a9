/*
 * Validates a voucher code, redeems it through the SDK helper with a loading dialog and reports
 * the outcome to the view. Analytics are logged on both success and failure before the view is
 * updated.
 */
package vouchers

import analytics.AnalyticsManager
import app.inject.factory.ProgressDialogHelper
import app.pepper.helper.PepperSdkHelper
import com.elnono.tenants.tenantname.R
import javax.inject.Inject

class VouchersPresenter @Inject constructor(
    private val sdkHelper: PepperSdkHelper,
    private val loadingManager: ProgressDialogHelper
) : LoginContract.Presenter() {

    override fun onDetach() {
    }

    override fun redeem(voucherCode: String) {
        // Only an empty string is rejected here; a code of spaces still goes to the SDK.
        if (voucherCode.isEmpty()) {
            runOnView { showGenericError() }
            return
        }

        // The subscription is registered through addDisposable.
        addDisposable(
          sdkHelper.redeemVoucher(voucherCode,loadingManager.createLoadingDialogFor(R.string.redeemingVoucher))
                .doOnSuccess {
                   AnalyticsManager.onVoucherCodeRedeemSuccess() }
                .doOnError {
                  // This runs before the error handler in subscribe, so failures are logged before
                  // the dialog appears.
                  AnalyticsManager.onVoucherCodeRedeemError(it.message) }
                .subscribe(
                    { runOnView { showRedeemed() } },
                    { e -> runOnView { showError(e.message ?: "Unknown error") } }
                )
        )
    }
}
