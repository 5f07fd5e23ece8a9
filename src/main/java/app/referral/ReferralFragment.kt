/*
 * Shows the referral screen and shares a referral code. On view setup it styles the texts and
 * button, sets a banner image and picks a description that names the reward only when the
 * configured reward is positive and referrals are enabled. Tapping share asks the presenter for a
 * code, builds a message from it plus the app name and URL scheme, and opens the system share
 * chooser. Failures become a message on the host activity.
 */
package app.referral

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import app.disposable.hideKeyboardForActivity
import app.disposable.subscribeOnMainWithCallbacks as subscribeSingleOnMainWithCallbacks
import app.placeholders.Placeholder
import app.rx.errors.WidgetUtils
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.FragmentReferBinding
import androidx.core.app.ShareCompat
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReferralFragment : ReferralFragmentBase(),
    ReferralContract.ReferralView {
    override fun getMvpView(): ReferralContract.ReferralView = this
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentReferBinding {
        return FragmentReferBinding::inflate
    }

    override fun getScreenName(): String {
        return fragmentTag
    }

    /**
     * Resolved on first use rather than at construction, since getString needs the fragment to be
     * attached to a context.
     */
    private val labelLazy by lazy { getString(R.string.referral_title) }
    private val fragmentTag = "fragRefer"

    override fun getActivityTitle(): String = labelLazy

    @SuppressLint("StringFormatMatches")
    override fun onViewReady() {
        with(WidgetUtils) { binding.root.applyBottomInsets() }
        uiDecorator.styleDetails(binding.tvDetails)
        uiDecorator.styleHeader(binding.tvHeader)
        uiDecorator.styleBody(binding.tvDescription)
        uiDecorator.styleBody(binding.tvReward)
        uiDecorator.styleButton(binding.btnShare)
        binding.ivImage.setImageDrawable(resourceManager.getDrawableByName("referral_banner"))

        // Both checks must pass. With a reward of 5 and referrals enabled, the amount placeholder
        // gets "5" and the plural form for quantity 5 is chosen; a reward of 0 or disabled
        // referrals falls back to the plain description.
        if (configDataManager.getReferralReward() > 0 && configDataManager.isReferralEnabled()) {
            binding.tvDescription.text = resourceManager.getString(
                R.string.referral_reward_description,
                Placeholder.withAmount(configDataManager.getReferralReward().toString()),
                Placeholder.withItems(
                    resourceManager.getQuantityString(
                        R.plurals.referral_reward_items,
                        configDataManager.getReferralReward()
                    )
                )
            )
        } else {
            binding.tvDescription.setText(resourceManager.getString(R.string.referral_description))
        }

        binding.btnShare.setOnClickListener {
            requestShare()
        }
    }

    private fun requestShare() {
        // The request is passed to addDisposable so it is tracked with the fragment's
        // subscriptions. Success delivers the Int code from the presenter; an error with a null
        // message falls back to the generic error string.
        addDisposable(
            presenter.fetchReferralCount()
                .subscribeSingleOnMainWithCallbacks(
                    onSuccess = { referralCode -> shareReferral(referralCode) },
                    onError = { error -> showMessage(error.message ?: resourceManager.getString(R.string.error_generic)) })
        )
    }

    @SuppressLint("StringFormatMatches")
    private fun shareReferral(referralCode: Int) {
        val referralText = resourceManager.getString(
            R.string.referral_share_message,
            Placeholder.withReferralCode(referralCode),
            Placeholder.withApplicationName(configDataManager.getAppName()),
            Placeholder.withUrlScheme(configDataManager.getUrlScheme())
        )
        // The chooser is only started while the fragment still has an activity, since the result
        // can arrive after it is detached.
        activity?.let {
            ShareCompat.IntentBuilder(requireActivity())
                .setType("text/plain")
                .setText(referralText)
                .setChooserTitle(R.string.referral_share_title)
                .startChooser()
        }
    }

    private fun showMessage(message: String) {
        getBaseActivity()?.showMessage(message)
    }

    override fun onResume() {
        super.onResume()
        activity?.hideKeyboardForActivity()
    }

    companion object {
        fun create(): ReferralFragment {
            return ReferralFragment()
        }
    }
}
