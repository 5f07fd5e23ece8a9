/*
 * Wires the stamp card screen to its presenter. The award from the fragment's arguments goes to
 * the presenter, and without one the dialog closes. The buttons and the stamp area forward to the
 * presenter, while the award title, the mode and the toggle's enabled state follow the presenter's
 * subjects on the main thread. Each subscription is added to disposables, and the presenter's
 * answers arrive through showStampResult and showStampError.
 */
package app.injection

import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import com.dorvono.peppersdk.model.awards.Award
import com.elnono.tenants.tenantname.R
import databinding.DialogPhysicalStampBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

/**
 * A stamp card award's card (opened from its home tile): the user presses the venue's physical stamp on the
 * marked area to earn a stamp, or, with a full card, to redeem it. The stamp's contact points are sent as the
 * largest set that touched the screen at once during the press.
 */
class PhysicalStampAwardDialog : PhysicalStampAwardDialogBase(), LoyaltyContract.LoyaltyView {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogPhysicalStampBinding =
        DialogPhysicalStampBinding::inflate

    override val screenName = "PhysicalStampAwardDialog"

    override val mvpView = this

    /**
     * The contact points kept for the press in progress; empty between presses.
     */
    private var pressPoints: List<PointF> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val award = arguments?.let {
            // The typed lookup exists from API 34. Older versions cast instead, and a value of
            // another type gives null.
            if (Build.VERSION.SDK_INT >= 34) it.getSerializable(ARG_AWARD, Award::class.java)
            else @Suppress("DEPRECATION") (it.getSerializable(ARG_AWARD) as? Award)
        }
        // With no award in the arguments there is nothing to show, so the dialog closes.
        award?.let(presenter::setAward) ?: dismissAllowingStateLoss()
    }

    override fun setupViews() {
        with(binding) {
            uiDecorator.styleTitle(titleTv)
            uiDecorator.text(modeTv)
            uiDecorator.text(messageTv)
            uiDecorator.button(toggleBtn)
            uiDecorator.link(helpBtn)
            toggleBtn.setOnClickListener { presenter.toggleMode() }
            helpBtn.setOnClickListener { presenter.showHelp() }
            // Returning true consumes the down event, which lets the move and up events of the
            // same press reach this listener.
            stampArea.setOnTouchListener { _, event -> onStampTouch(event); true }
        }
        presenter.getAwardSubject().observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.titleTv.text = it.title }.addTo(disposables)
        presenter.getModeSubject().observeOn(AndroidSchedulers.mainThread())
            .subscribe { showMode(it) }.addTo(disposables)
        presenter.getStampEnabledObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.toggleBtn.isEnabled = it }.addTo(disposables)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    private fun onStampTouch(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_MOVE ->
                if (event.pointerCount >= pressPoints.size) {
                    pressPoints = (0 until event.pointerCount).map { PointF(event.getX(it), event.getY(it)) }
                }
            MotionEvent.ACTION_UP -> {
                // Cleared before handing over, so the next press starts from an empty set. A
                // cancelled press is dropped without being sent.
                val points = pressPoints
                pressPoints = emptyList()
                presenter.handleStampPoints(points)
            }
            MotionEvent.ACTION_CANCEL -> pressPoints = emptyList()
        }
    }

    private fun showMode(mode: LoyaltyContract.LoyaltyMode) {
        // A mode change clears any earlier stamp result message.
        binding.messageTv.text = null
        binding.modeTv.setText(
            when (mode) {
                LoyaltyContract.LoyaltyMode.EARN -> R.string.stamp_card_earn
                LoyaltyContract.LoyaltyMode.BURN -> R.string.stamp_card_burn
                LoyaltyContract.LoyaltyMode.HELP -> R.string.stamp_card_help_text
            }
        )
        // The toggle is labelled with the other mode: collect while redeeming, redeem otherwise.
        binding.toggleBtn.setText(if (mode == LoyaltyContract.LoyaltyMode.BURN) R.string.stamp_card_collect else R.string.stamp_card_redeem)
    }

    override fun showStampResult(mode: LoyaltyContract.LoyaltyMode, clearCard: Boolean) {
        binding.messageTv.setText(if (mode == LoyaltyContract.LoyaltyMode.BURN) R.string.stamp_card_redeemed else R.string.stamp_card_stamped)
    }

    override fun showStampError() {
        binding.messageTv.setText(R.string.stamp_card_error)
    }

    companion object {
        const val ARG_AWARD = "award"
    }
}
