/*
 * Runs the physical stamp screen by holding the current award and screen mode in Rx subjects that
 * the view reads through the getters. A stamp gesture goes through handleStampPoints: the touch
 * points become a key via the encryption provider, then the SDK either earns or redeems, and the
 * returned points are merged into a copy of the award that is pushed back into awardSubject. The
 * init block watches mode changes to drive the loading and busy flags, log analytics and persist
 * per-mode "stamped" flags in storage. setAward must be called before stamping, mode refresh or
 * toggling do anything, and the encryption provider is started in onResume and released in
 * onDetach.
 */
package app.injection

import analytics.AnalyticsManager
import analytics.StampEncryptionProvider
import analytics.Vibrator2
import android.graphics.PointF
import app.rx.errors.AwardUtils
import com.google.gson.Gson
import com.elnono.base.data.source.PepperStorageHelper
import com.dorvono.peppersdk.model.awards.Award
import app.pepper.helper.PepperSdkHelper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class PhysicalStampAwardPresenter @Inject constructor(
    private val vibrationManager: Vibrator2,
    private val stampEncryptionProvider: StampEncryptionProvider,
    private val sdkHelper: PepperSdkHelper,
    private val storageHelper: PepperStorageHelper,
    private val gson: dagger.Lazy<Gson>,
) : LoyaltyContract.LoyaltyPresenter() {

    private val awardSubject = BehaviorSubject.create<Award>()
    private val completionSubject = PublishSubject.create<Boolean>()
    private val modeSubject = BehaviorSubject.createDefault(LoyaltyContract.LoyaltyMode.EARN)
    /**
     * Emits true whenever the award's stamp card count is above zero, so it has no value until
     * setAward is called.
     */
    private val stampEnabledObservable = awardSubject.map { hasStampPoints(it) }
    private val loadingSubject = BehaviorSubject.createDefault(false)
    private val busySubject = BehaviorSubject.createDefault(false)
    /**
     * Receives the mode active at each stamp capture; the init block pairs it with modeSubject to
     * record that the mode has been stamped.
     */
    private val modeRequests = PublishSubject.create<LoyaltyContract.LoyaltyMode>()

    override fun getAwardSubject(): BehaviorSubject<Award> = awardSubject
    override fun getModeSubject(): BehaviorSubject<LoyaltyContract.LoyaltyMode> = modeSubject
    override fun getCompletionSubject(): PublishSubject<Boolean> = completionSubject
    override fun getBusySubject(): BehaviorSubject<Boolean> = busySubject

    init {
        // Because modeSubject starts with EARN, this runs once at construction. Loading is set to
        // true for EARN only until BURN has been shown once; the first BURN clears loading and
        // persists the flag, so later EARN emissions leave loading alone. Busy is true while the
        // current mode has never been stamped.
        addDisposable(
            modeSubject.subscribe({ mode ->
                if (mode == LoyaltyContract.LoyaltyMode.EARN && !storageHelper.isPhysicalStampsBurningModeShowed) {
                    loadingSubject.onNext(true)
                } else if (mode == LoyaltyContract.LoyaltyMode.BURN && !storageHelper.isPhysicalStampsBurningModeShowed) {
                    loadingSubject.onNext(false)
                    storageHelper.isPhysicalStampsBurningModeShowed = true
                }

                if (mode == LoyaltyContract.LoyaltyMode.EARN) {
                    busySubject.onNext(!storageHelper.isPhysicalStampsEarningModeStamped)
                } else if (mode == LoyaltyContract.LoyaltyMode.BURN) {
                    busySubject.onNext(!storageHelper.isPhysicalStampsBurningModeStamped)
                }
            }, {})
        )

        // combineLatest waits until an award exists, then logs a screen-open event again on every
        // award or mode change.
        addDisposable(
            Observable.combineLatest(
                awardSubject,
                modeSubject,
                BiFunction<Award, LoyaltyContract.LoyaltyMode, Pair<String, String>> { award, mode ->
                    award.id to mode.name
                }
            ).subscribe({ (awardId, mode) ->
                AnalyticsManager.onPhysicalStampScreenOpened(awardId, mode)
            }, {})
        )

        // Marks a mode as stamped only while the current mode still equals the requested one.
        // Because combineLatest also fires on later mode changes, returning to an already
        // requested mode rewrites the same true flag.
        addDisposable(
            Observable.combineLatest(
                modeSubject,
                modeRequests,
                BiFunction { mode: LoyaltyContract.LoyaltyMode, requested: LoyaltyContract.LoyaltyMode ->
                    mode to requested
                }
            )
                .filter { (mode, requested) -> mode == requested }
                .map { it.second }
                .subscribe({ mode: LoyaltyContract.LoyaltyMode ->
                    when (mode) {
                        LoyaltyContract.LoyaltyMode.BURN -> storageHelper.isPhysicalStampsBurningModeStamped = true
                        LoyaltyContract.LoyaltyMode.EARN -> storageHelper.isPhysicalStampsEarningModeStamped = true
                        else -> Unit
                    }
                }, { it.printStackTrace() })
        )
    }

    override fun onResume() {
        stampEncryptionProvider.start()
    }

    override fun onDetach() {
        super.onDetach()
        stampEncryptionProvider.release()
    }

    override fun getLoadingSubject(): BehaviorSubject<Boolean> = loadingSubject

    override fun getStampEnabledObservable(): Observable<Boolean> = stampEnabledObservable

    override fun onStampCountChanged(count: Int) {
        // With no award set, the count change is ignored and nothing is logged.
        val award = awardSubject.value ?: return
        AnalyticsManager.onPhysicalStampNotEnoughPoints(award.id, count)
    }

    /**
     * Re-emits BURN only while the card still has stamps; any other case, including HELP, falls
     * back to EARN. Each emission re-runs the init subscriptions.
     */
    override fun refreshMode() {
        val mode = modeSubject.value ?: return
        val award = awardSubject.value ?: return
        if (mode == LoyaltyContract.LoyaltyMode.BURN && hasStampPoints(award)) {
            modeSubject.onNext(LoyaltyContract.LoyaltyMode.BURN)
        } else {
            modeSubject.onNext(LoyaltyContract.LoyaltyMode.EARN)
        }
    }

    override fun showHelp() {
        val current = modeSubject.value
        if (current != LoyaltyContract.LoyaltyMode.HELP) {
            modeSubject.onNext(LoyaltyContract.LoyaltyMode.HELP)
        }
    }

    /**
     * EARN moves to BURN only when the award has stamps, so with a count of 0 the mode stays EARN.
     */
    override fun toggleMode() {
        when (modeSubject.value) {
            LoyaltyContract.LoyaltyMode.BURN -> modeSubject.onNext(LoyaltyContract.LoyaltyMode.EARN)
            LoyaltyContract.LoyaltyMode.EARN -> {
                val award = awardSubject.value
                if (award != null && hasStampPoints(award)) {
                    modeSubject.onNext(LoyaltyContract.LoyaltyMode.BURN)
                }
            }
            LoyaltyContract.LoyaltyMode.HELP -> modeSubject.onNext(LoyaltyContract.LoyaltyMode.EARN)
            else -> Unit
        }
    }

    override fun handleStampPoints(points: List<PointF>) {
        // Without an award or mode the gesture is dropped silently.
        val award = awardSubject.value ?: return
        val mode = modeSubject.value ?: return

        // Redeeming with an empty card is dropped before any side effect. HELP passes this check
        // and ends in the Single.error branch, which shows the stamp error.
        if (mode == LoyaltyContract.LoyaltyMode.BURN && !hasStampPoints(award)) {
            return
        }

        // Emitted before the SDK call, so the stamped flag is stored even if the call later fails.
        modeRequests.onNext(mode)
        AnalyticsManager.onPhysicalStampCaptured(award.id)
        // Captured before the call so the result's count can be compared with it when deciding
        // clearCard.
        val initialStampCount = AwardUtils.getStampCardCount(award)
        vibrationManager.vibrateFor(500)

        addDisposable(
            stampEncryptionProvider.fetchStampKey(points)
                .flatMap { key: String ->
                    when (mode) {
                        // Earning sends the award's step; redeeming below sends the card target.
                        LoyaltyContract.LoyaltyMode.EARN -> sdkHelper
                            .applyStampReward(key, award.id, award.step, null)
                            .doOnSuccess { AnalyticsManager.onPhysicalStampAwardEarnSuccess(award.id) }
                            .doOnError { AnalyticsManager.onPhysicalStampAwardEarnError(award.id, it.message) }
                            .map { it.award }
                        LoyaltyContract.LoyaltyMode.BURN -> sdkHelper
                            .redeemStamp(key, award.id, AwardUtils.getStampCardTarget(award), null)
                            .doOnSuccess { AnalyticsManager.onPhysicalStampAwardRedeemSuccess(award.id) }
                            .doOnError { AnalyticsManager.onPhysicalStampAwardRedeemError(award.id, it.message) }
                            .map { it.award }
                        else -> Single.error(IllegalArgumentException("Unsupported mode"))
                    }
                }.observeOn(Schedulers.io())
                .zipWith(awardSubject.take(1).singleOrError(), { stampingResult, originalAward ->
                    // Copy the original award and give it the points returned by the stamping call
                    val json = gson.get().toJson(originalAward)
                    // A JSON round trip builds a new Award, so the instance already held by
                    // awardSubject is not changed by updatePoints.
                    val award = gson.get().fromJson(json, Award::class.java)
                    award.updatePoints(stampingResult.points)
                    award
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { updateAwardAndRefresh(it) }
                .doOnSubscribe { this@PhysicalStampAwardPresenter.getCompletionSubject().onNext(true) }
                .doFinally { getCompletionSubject().onNext(false) }
                .subscribe({ resultAward ->
                    val clearCard = initialStampCount > AwardUtils.getStampCardCount(resultAward)
                    // For example, 10 stamps before a redeem and 0 after gives clearCard true,
                    // while an earn from 3 to 4 gives false.
                    runOnView { showStampResult(mode, clearCard) }
                }, { runOnView { showStampError() } })
        )
    }

    /**
     * Applied after each successful stamp so that a redeem that empties the card drops the screen
     * back to EARN.
     */
    fun resetBurnModeIfUnaffordable() {
        val mode = modeSubject.value ?: return
        val award = awardSubject.value ?: return
        if (mode == LoyaltyContract.LoyaltyMode.BURN && !hasStampPoints(award)) {
            modeSubject.onNext(LoyaltyContract.LoyaltyMode.EARN)
        }
    }

    /**
     * The single rule for whether redeeming is possible; a count of 0 or less disables it.
     */
    fun hasStampPoints(award: Award): Boolean = AwardUtils.getStampCardCount(award) > 0

    override fun setAward(award: Award) {
        awardSubject.onNext(award)
    }

    /**
     * The award must be published first so the BURN check reads the updated count.
     */
    fun updateAwardAndRefresh(award: Award) {
        awardSubject.onNext(award)
        resetBurnModeIfUnaffordable()
    }
}
