/*
 * Creates a referral through the SDK helper while a loading indicator is shown, and passes on only
 * the result's code; reset has no state to clear.
 */
package app.referral

import app.inject.factory.ProgressDialogHelper
import app.pepper.helper.PepperSdkHelper
import com.elnono.tenants.tenantname.R
import io.reactivex.Single
import javax.inject.Inject

class ReferralPresenterImpl @Inject constructor(
    private val sdkHelper: PepperSdkHelper,
    private val loadingManager: ProgressDialogHelper
) : ReferralContract.ReferralPresenter() {

    override fun fetchReferralCount(): Single<Int> {
        return sdkHelper.createReferral(loadingManager.withProgress(R.string.referral_loading))
            .map { it.code }
    }

    override fun reset() {

    }
}
