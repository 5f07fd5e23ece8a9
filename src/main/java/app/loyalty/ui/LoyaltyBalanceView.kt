/*
 * Shows a loyalty balance card on top of the ticker award layout, with a progress overlay and an
 * error panel. bindModule builds the award, then loads the balance through the SDK helper; the
 * result or failure goes into two BehaviorSubjects, which are zipped into a pair and combined with
 * a progress flag. Nothing is rendered until playRevealAnimation completes the reveal subject.
 * After that, each combined state reaches renderState on the main thread. All subscriptions share
 * one CompositeDisposable, which the loading controller's callback clears.
 */
package app.loyalty.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.disposable.Optional
import app.disposable.setVisible
import app.disposable.toOptional as wrapNullable
import app.inject.factory.ConfigDataManager
import app.pepper.helper.PepperSdkHelper
import app.rx.errors.AwardUtils
import app.rx.errors.ErrorHandler
import awards.ui.TickerAwardItem
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.api.LoyaltyBalanceResponse
import com.dorvono.peppersdk.model.view.Module
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.CompletableSubject
import loading.LoadingController
import ui.UiDecorator

@SuppressLint("ViewConstructor")
class LoyaltyBalanceView(
    context: Context,
    uiDecorator: UiDecorator,
    private val configDataManager: ConfigDataManager,
    private val sdkHelper: PepperSdkHelper
) : TickerAwardItem(context, uiDecorator, configDataManager) {

    /**
     * Set by bindModule; renderState reads its visualisation texts through safe calls.
     */
    var module: Module? = null
    private val disposables = CompositeDisposable()
    /**
     * The callback given to the controller clears every subscription in disposables: the render
     * pipeline from init and any balance load from bindModule.
     */
    private val loadingController: LoadingController = LoadingController(this) {
        disposables.clear()
    }

    /**
     * Starts false; the only writer in this class is the transformer it is handed to in
     * bindModule.
     */
    private val progressSubject = BehaviorSubject.createDefault<Boolean>(false)
    /**
     * Completes on playRevealAnimation, and later completions have no effect, so the render
     * pipeline subscribes to the merged state at most once.
     */
    private val completeSubject = CompletableSubject.create()
    /**
     * Both subjects start empty, so zip's first pair is (null, null), and the first rendered state
     * hides both the balance and error views.
     */
    private val balanceSubject = BehaviorSubject.createDefault<Optional<LoyaltyBalanceResponse>>(Optional.empty<LoyaltyBalanceResponse>())
    private val errorSubject = BehaviorSubject.createDefault<Optional<Throwable>>(Optional.empty<Throwable>())

    private val contentContainer: FrameLayout
    private val progressBar: ProgressBar
    private val errorContainer: FrameLayout
    private val errorTextView: TextView

    init {
        // -1 is MATCH_PARENT, and only horizontal margins are applied.
        val layoutParams = ViewGroup.MarginLayoutParams(-1, -1)
        val horizontalMargin = context.resources.getDimensionPixelSize(R.dimen.horizontal_margin)
        layoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0)
        setLayoutParams(layoutParams)
        loadingController.initialize()
        val errorImageSize = context.resources.getDimensionPixelSize(R.dimen.error_padding_horizontal)
        val errorTopMargin = context.resources.getDimensionPixelSize(R.dimen.error_padding_vertical)
        val layoutBackgroundColor = uiDecorator.moduleBackgroundColor()
        contentContainer = FrameLayout(context)
        contentContainer.setBackgroundColor(layoutBackgroundColor)
        addView(contentContainer, -1, -1)
        progressBar = ProgressBar(context)
        uiDecorator.styleProgressBar(progressBar)
        // -2 is WRAP_CONTENT and gravity 17 is Gravity.CENTER, so the spinner sits centred in the
        // content container.
        contentContainer.addView(progressBar, FrameLayout.LayoutParams(-2, -2, 17))
        errorContainer = FrameLayout(context)
        errorContainer.setBackgroundColor(layoutBackgroundColor)
        errorContainer.setPadding(errorImageSize, errorTopMargin, errorImageSize, errorTopMargin)
        addView(errorContainer, -1, -1)
        errorTextView = DefaultFontTextView(context)
        // Unit 0 is COMPLEX_UNIT_PX, which matches the pixel value from getDimension.
        errorTextView.setTextSize(0, context.resources.getDimension(R.dimen.error_text_size))
        errorTextView.setGravity(17)
        errorTextView.setText(context.getString(R.string.loyalty_balance_error))
        uiDecorator.styleTextView(errorTextView)
        errorContainer.addView(errorTextView, FrameLayout.LayoutParams(-2, -2, 17))
        // Both panels start hidden until the first rendered state decides which one to show.
        contentContainer.setVisible(false)
        errorContainer.setVisible(false)
        // zip pairs the n-th balance with the n-th error, so every publish call must push to both
        // subjects exactly once to keep them aligned.
        val balanceUpdates = Observable.zip<Optional<LoyaltyBalanceResponse>, Optional<Throwable>, Pair<LoyaltyBalanceResponse?, Throwable?>>(
            balanceSubject,
            errorSubject,
            BiFunction { balance, error -> LoyaltyResultZipper(balance, error) })
        // combineLatest emits again whenever either the progress flag or the pair changes, once
        // each has emitted at least once.
        val mergedState = Observable.combineLatest<Boolean, Pair<LoyaltyBalanceResponse?, Throwable?>, Triple<Boolean, LoyaltyBalanceResponse?, Throwable?>>(
            progressSubject,
            balanceUpdates,
            BiFunction { progress, result -> ProgressStateCombiner(progress, result) })
        // State is rendered only once the reveal has completed
        val filteredState = completeSubject.andThen(mergedState).observeOn(AndroidSchedulers.mainThread())
        val stateSubscription = filteredState.subscribe(
            Consumer { state -> renderState(state.first, state.second, state.third) },
            Consumer { error -> ErrorLogger(error) })
        stateSubscription.addTo(disposables)
    }

    override fun playRevealAnimation() {
        // Completing here lets andThen subscribe to the merged state; the BehaviorSubjects replay
        // their latest values, so a balance that arrived before the reveal is still shown.
        completeSubject.onComplete()
    }

    /**
     * While loading, only the content container and its spinner are shown. Otherwise the error
     * panel follows the error, and the background, title and subtitle follow the balance. For
     * example, (false, response, null) shows the balance texts and hides the error.
     */
    private fun renderState(showLoading: Boolean, balanceResponse: LoyaltyBalanceResponse?, error: Throwable?) {
        subtitleTwoTV.setVisible(false)
        if (showLoading) {
            contentContainer.setVisible(true)
            errorContainer.setVisible(false)
            backgroundImageView.setVisible(false)
            titleTV.setVisible(false)
            subtitleTV.setVisible(false)
        } else {
            contentContainer.setVisible(false)
            errorContainer.setVisible(error != null)
            backgroundImageView.setVisible(balanceResponse != null)
            titleTV.setVisible(balanceResponse != null)
            subtitleTV.setVisible(balanceResponse != null)
            if (balanceResponse != null) {
                // The title uses subtitleText and the subtitle uses subtitleTwoText, while
                // subtitleTwoTV itself stays hidden.
                titleTV.text = AwardUtils.formatBalanceText(configDataManager, module?.properties?.visualisation?.subtitleText, balanceResponse)
                subtitleTV.text = AwardUtils.formatBalanceText(configDataManager, module?.properties?.visualisation?.subtitleTwoText, balanceResponse)
            }
        }
    }

    fun bindModule(module: Module) {
        this.module = module
        val award = AwardUtils.buildAwardFromModule(configDataManager, module, null)
        this.setUpWithAward(award)
        subtitleTwoTV.setVisible(false)
        val balanceObservable = sdkHelper.loadLoyaltyBalance(module.properties.balanceId ?: "", null)
        // progressSubject is handed to the error-handling transformer, and results are delivered
        // on the main thread before they are published.
        val managedObservable = balanceObservable.compose(ErrorHandler.singleWithProgress(progressSubject)).observeOn(AndroidSchedulers.mainThread())
        val stateSubscription = managedObservable.subscribe(
            Consumer { response -> publishBalance(response) },
            Consumer { error -> publishError(error) })
        stateSubscription.addTo(disposables)
    }

    private fun publishError(error: Throwable) {
        // Each subject gets one value, so zip emits (null, error) as soon as the second one
        // arrives.
        balanceSubject.onNext(Optional.empty())
        errorSubject.onNext(Optional.of(error))
    }

    private fun publishBalance(response: LoyaltyBalanceResponse) {
        // Mirror of publishError, giving (response, null) through zip.
        balanceSubject.onNext(Optional.of(response))
        errorSubject.onNext(Optional.empty())
    }
}
