/*
 * Shows one award in a dialog that switches between main details, terms and donation confirmation,
 * plus a donation success screen, by relabeling one shared set of views. onCreate reads the award
 * from the arguments or the saved state and hands it to the presenter, or dismisses the dialog
 * when none is found. setupViews combines the presenter's award and screen-mode flows and passes
 * each pair to showAwardMode, which calls the matching show method. A separate loading flow
 * switches between the content and the progress bar. Each show method sets the visibility of every
 * shared view, so nothing from the previous mode stays on screen.
 */
package app.donation

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import app.util2.BarcodeBitmapRenderer

import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.causes.Cause
import com.dorvono.peppersdk.model.users.User

import app.inject.factory.ConfigDataManager

import dagger.hilt.android.AndroidEntryPoint

import databinding.FragmentRewadDetailsBinding

import app.disposable.ToggleOnceDelegate
import app.disposable.setVisible
import app.disposable.subscribeCompletableIgnoreResult

import flows.collect

import formatting.StringFormatter

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

import app.donation.RewardDetailsContract.RewardDetailsMode
import app.donation.RewardDetailsContract.RewardDetailsView
import app.donation.RewardDetailsContract.RewardDetailsViewModel

import analytics.BrightnessController
import analytics.EventDispatcher

@AndroidEntryPoint
class RewardDetailsDialogFragment : RewardDetailsDialogFragmentBase(), RewardDetailsView {

    /**
     * Its render result becomes the terms text in showTerms.
     */
    @Inject lateinit var markdownFormatter: EventDispatcher
    @Inject lateinit var configDataManager: ConfigDataManager
    /**
     * Its renderBarcode output fills the included image when offline check-in is enabled.
     */
    @Inject lateinit var offlineCheckInHelper: BarcodeBitmapRenderer
    /**
     * fadeTo is subscribed to once in setupViews, and only when offline check-in is enabled.
     */
    @Inject lateinit var brightnessManager: BrightnessController

    /**
     * While this reads true, showAwardMode renders without the fade transition.
     */
    val isFirstEntry by ToggleOnceDelegate(true)

    companion object {

        // Used both to store the award in the fragment arguments and to look it up in onCreate.
        const val ARG_AWARD = "award"

        @JvmStatic
        fun newInstance(award: Award): RewardDetailsDialogFragment = RewardDetailsDialogFragment().apply {
            arguments = Bundle(1).apply {
                // The award is stored as a Serializable and read back with getSerializable in
                // onCreate.
                putSerializable(ARG_AWARD, award)
            }
        }
    }

    override val screenName = "RewardDetailsDialogFragment"
    override val mvpView = this
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRewadDetailsBinding
        get() = FragmentRewadDetailsBinding::inflate

    /**
     * Content and progress bar are always shown in opposition, so loading true hides the content
     * and shows the spinner.
     */
    private fun updateLoadingState(loading: Boolean) {
        binding.contentRoot.setVisible(!loading)
        binding.progressBar.setVisible(loading)
    }

    /**
     * Checked on every main render and once in setupViews, so the config value at each call
     * decides the barcode and brightness behaviour.
     */
    fun isOfflineCheckInEnabled() = configDataManager.canCheckInOffline()

    fun showAwardMode(award: Award, mode: RewardDetailsMode) {
        // Later mode changes fade the changed views in and out over 300 ms, while the first render
        // appears with no animation.
        if (!isFirstEntry) {
            TransitionManager.beginDelayedTransition(
                binding.contentRoot,
                TransitionSet()
                    .setDuration(300)
                    .addTransition(Fade(Fade.IN))
                    .addTransition(Fade(Fade.OUT))
            )
        }

        when (mode) {
            // The user is fetched on each main render, so the loyalty number reflects the
            // presenter's current user.
            RewardDetailsMode.MAIN -> showMainContent(award, presenter.getCurrentUser())
            RewardDetailsMode.TERMS -> showTerms(award)
            RewardDetailsMode.DONATE_CONFIRMATION -> showDonateConfirmation()
        }
    }

    fun showDonateConfirmation() {
        // With no selected cause nothing changes, and the views keep whatever the previous mode
        // set.
        val cause = presenter.getSelectedCause() ?: return
        binding.apply {
            titleTv.setVisible(true)
            titleTv.text = cause.title

            descriptionTv.setVisible(true)
            descriptionTv.text = cause.description

            firstBtn.setVisible(true)
            firstBtn.text = getString(R.string.reward_donate_confirm)

            secondBtn.setVisible(true)
            secondBtn.text = getString(R.string.reward_donate_cancel)

            externalLoyaltyMemberNumberTv.setVisible(false)

            termsBtn.setVisible(false)

            contentBottomPadding.setVisible(true)
            includedItem.root.setVisible(false)

            // The cause captured here is the one shown on screen, even if the presenter's
            // selection changes later.
            firstBtn.setOnClickListener { presenter.giftCause(cause) }
            secondBtn.setOnClickListener { presenter.onDonateBack() }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showMainContent(award: Award, user: User?) {
        binding.apply {
            titleTv.text = award.title
            // Visibility follows the text just set, so a null or blank title hides the view.
            titleTv.setVisible(!titleTv.text.isNullOrBlank())

            descriptionTv.setVisible(!award.visualisation?.description.isNullOrBlank())
            externalLoyaltyMemberNumberTv.setVisible(!user?.externalLoyaltyMemberNumber.isNullOrBlank())

            // When the number is null or blank the view is already hidden above, so the text built
            // here is not seen.
            externalLoyaltyMemberNumberTv.text = "${getString(R.string.external_loyalty_member_number)} ${user?.externalLoyaltyMemberNumber}"
            descriptionTv.text = award.visualisation?.description

            if (award.hasTerms()) {
                termsBtn.setVisible(true)
                termsBtn.text = getString(R.string.reward_terms_button)

                termsBtn.setOnClickListener { presenter.showAwardTerms() }
            } else {
                termsBtn.setVisible(false)
                termsBtn.setOnClickListener(null)
            }

            // With offline check-in on, the barcode panel replaces the bottom padding. Otherwise
            // the panel is hidden and its image is cleared.
            if (isOfflineCheckInEnabled()) {
                contentBottomPadding.setVisible(false)
                includedItem.root.setVisible(true)
                includedItem.bodyImage.setImageBitmap(offlineCheckInHelper.renderBarcode())
            } else {
                contentBottomPadding.setVisible(true)
                includedItem.root.setVisible(false)
                includedItem.bodyImage.setImageBitmap(null)
            }

            secondBtn.setVisible(false)

            // The second button is always hidden in this mode. The first button appears only for
            // donatable awards and starts donateAward.
            if (award.isDonatable) {
                firstBtn.setVisible(true)
                firstBtn.text = getString(R.string.reward_donate)

                firstBtn.setOnClickListener { presenter.donateAward() }
            } else {
                firstBtn.setVisible(false)
                firstBtn.setOnClickListener(null)
            }
        }
    }

    fun showTerms(award: Award) {
        binding.apply {
            titleTv.setVisible(true)
            titleTv.text = getString(R.string.reward_terms_title)

            descriptionTv.setVisible(true)
            // A null terms value is turned into an empty string before it is rendered.
            descriptionTv.text = markdownFormatter.render(award.terms.orEmpty())

            firstBtn.text = getString(R.string.reward_terms_back)
            firstBtn.setVisible(true)

            secondBtn.setVisible(false)
            termsBtn.setVisible(false)
            externalLoyaltyMemberNumberTv.setVisible(false)

            contentBottomPadding.setVisible(true)
            includedItem.root.setVisible(false)

            // Going back from the terms uses the same presenter call as cancelling a donation.
            firstBtn.setOnClickListener { presenter.onDonateBack() }
        }
    }

    override fun showError(message: String) {
        // Posting defers the message to the view's queue. When the view is gone, nothing is shown.
        view?.post { showMessage(message) }
    }

    override fun setupViews() {
        with(binding) {
            uiDecorator.styleTitle(titleTv)
            uiDecorator.text(descriptionTv)
            uiDecorator.text(externalLoyaltyMemberNumberTv)
            uiDecorator.link(termsBtn)
            uiDecorator.button(firstBtn)
            uiDecorator.button(secondBtn)
            // Lets links inside the description text respond to taps.
            descriptionTv.movementMethod = LinkMovementMethod.getInstance()
        }

        // combine emits nothing until both flows have emitted once. Null awards are dropped, and
        // an award equal to the previous one does not reach combine, but a mode change still
        // re-renders. For example, award A in MAIN followed by a TERMS mode gives showAwardMode(A,
        // TERMS).
        combine(
            presenter.getAwardState().filterNotNull().distinctUntilChanged(),
            presenter.getScreenState()
        ) { award, mode -> Pair(award, mode) }
            .collect(lifecycle, Lifecycle.State.STARTED, Dispatchers.Main.immediate) { (award, mode) ->
                showAwardMode(award, mode)
            }

        // The end of loading is reported 200 ms late
        presenter.getLoadingState()
            .map { loading -> loading.also { if (!loading) delay(200) } }
            .collect(lifecycle, Lifecycle.State.STARTED, Dispatchers.Main.immediate) { loading ->
                updateLoadingState(loading)
            }

        // The brightness change is tied to the barcode feature, and its subscription is registered
        // through addDisposable.
        if (isOfflineCheckInEnabled()) {
            addDisposable(brightnessManager.fadeTo().subscribeCompletableIgnoreResult())
        }
    }

    override fun onCauseDonated(cause: Cause) {
        binding.apply {
            titleTv.setVisible(true)
            // The cause title passes through StringFormatter before it is inserted into the
            // success title.
            titleTv.text = getString(R.string.donation_success_title, StringFormatter.formatArgument(cause.title))

            descriptionTv.setVisible(true)
            descriptionTv.text = getString(R.string.donation_success_message)

            externalLoyaltyMemberNumberTv.setVisible(false)

            firstBtn.setVisible(true)
            firstBtn.text = getString(R.string.close)

            secondBtn.setVisible(false)

            termsBtn.setVisible(false)

            contentBottomPadding.setVisible(true)
            includedItem.root.setVisible(false)

            // Closing uses dismissAllowingStateLoss, so it does not fail if the state has already
            // been saved.
            firstBtn.setOnClickListener { dismissAllowingStateLoss() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments take precedence over the saved state
        val award = (arguments ?: savedInstanceState)?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 34) {
                // API 34 and later use the typed overload.
                bundle.getSerializable(ARG_AWARD, Award::class.java)
            } else {
                // Older APIs use a safe cast, so a stored object of another type yields null and
                // the dialog is dismissed below.
                bundle.getSerializable(ARG_AWARD) as? Award
            }
        }
        // If arguments exist but lack the award, the saved state is never checked, and with no
        // award the dialog dismisses itself.
        award?.let(presenter::setAward) ?: dismissAllowingStateLoss()
    }
}
