/*
 * Shows an award stamp as a drawn oval or a loaded image that fades in, with optional random
 * rotation and offset. bind stores the award and mode, then loadStamp pushes a drawable factory
 * into drawableSubject, either directly or later through StampImageTarget callbacks. While the
 * view is attached, a subscription hands each new factory to showStamp. showStamp wraps the
 * drawable in a one-shot fade animation, completes preparationsCompleteCallback and starts the
 * animation if one was requested. Detaching drops the subscription, and reattaching replays the
 * last factory.
 */
package awards.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue

import androidx.annotation.ColorInt

import coil.request.Disposable

import kotlin.random.Random

import app.disposable.parseColorOrDefault
import app.disposable.subscribeOnMainWithError as subscribeObservableOnMainWithError
import app.holder.TranslatedDrawable
import app.imagetarget.ImageTarget
import app.util2.ImageLoadingHelper

import com.elnono.tenants.tenantname.ui.customViews.AspectRatioImageView
import com.dorvono.peppersdk.model.awards.Award

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.CompletableSubject

class StampImageView : AspectRatioImageView {
    /**
     * On a display with density 2.0, unitSize is 32px, giving a stroke of 3px, padding of 5px and
     * translations from -10 to 9px, since nextInt's upper bound is exclusive.
     */
    private val unitSize =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics)
    private var strokeWidth = (unitSize / 10).toInt()

    /**
     * Overrides the stamp colour taken from the award's visualisation
     */
    private var colorOverride: Int? = null
    val disposables = CompositeDisposable()
    /**
     * Holds factories rather than drawables, so stampColor is read only when the stamp is shown.
     * distinctUntilChanged compares lambdas by identity, so it filters out only a replay of the
     * same instance.
     */
    private val drawableSubject: BehaviorSubject<() -> Drawable> = BehaviorSubject.create()
    val imageTarget = StampImageTarget()
    /**
     * A CompletableSubject completes once, so only the first shown stamp signals
     * preparationsCompleteCallback and later onComplete calls have no effect.
     */
    private val preparationsCompleteSubject = CompletableSubject.create()
    val preparationsCompleteCallback: Completable
        get() = preparationsCompleteSubject
    var award: Award? = null
    var loadFromImage: Boolean = false

    // Stored Animation States
    var pendingAnimation = false
    var animationStarted = false
    /**
     * The factory last passed to showStamp, which lets a replay of it after the animation ran be
     * skipped.
     */
    private var shownStamp: (() -> Drawable)? = null

    /**
     * The image request in flight, may be null.
     */
    private var imageRequest: Disposable? = null

    fun isAnimated(): Boolean {
        return animationStarted
    }

    constructor(context: Context) : super(context) {
        val padding = (unitSize / 6f).toInt()
        setPadding(padding, padding, padding, padding)
    }

    constructor(
        context: Context,
        ratio: Int,
        @AspectRatioImageView.RatioType ratioType: Int
    ) : super(context, ratio, ratioType) {
        val padding = (unitSize / 6f).toInt()
        setPadding(padding, padding, padding, padding)
    }

    private fun getRandomRotation(): Int {
        return Random.nextInt(0, 360)
    }

    private fun getRandomTranslation(): Float {
        return Random.nextInt(-(unitSize / 3).toInt(), (unitSize / 3).toInt()).toFloat()
    }

    /**
     * This is recomputed on every access, so a colour override set after bind only affects
     * drawables built afterwards.
     */
    private val stampColor: Int
        get() {
            //use color override if specified
            if (colorOverride != null) {
                return colorOverride!!
            }
            //otherwise parse back end string defaulting to white
            return award?.visualisation?.stampColor.parseColorOrDefault(Color.WHITE)
        }

    /**
     * Override the use of the colour from the backend.
     * If `null` is specified the colour from the backend will be used
     */
    fun setColorOverride(@ColorInt colorOverride: Int?) {
        this.colorOverride = colorOverride
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A BehaviorSubject replays its latest factory to each new subscriber, so the stamp is
        // shown again after every attach.
        val showStampDisposable =
            drawableSubject.distinctUntilChanged().subscribeObservableOnMainWithError(
                onNext = { showStamp(it) }, onError = { it.printStackTrace() }
            )

        disposables += showStampDisposable
    }

    override fun onDetachedFromWindow() {
        // clear() keeps the composite usable, so onAttachedToWindow can add a new subscription;
        // dispose() would discard later additions.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    private val stampPlaceholderDrawable: Drawable
        get() {
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.OVAL
            drawable.setStroke(strokeWidth, stampColor)
            return drawable
        }

    private val defaultStampDrawable: Drawable
        get() {
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.OVAL
            drawable.color = ColorStateList.valueOf(stampColor)
            drawable.setStroke(strokeWidth, stampColor)
            return drawable
        }

    fun getStrokeW(): Int {
        return strokeWidth
    }

    /**
     * Sets the stroke width of the stamp drawables
     */
    fun setStrokeW(strokeW: Int) {
        this.strokeWidth = strokeW
    }

    private fun setLastImageLoadingRequest(req: Disposable?) {
        // Cancels the previous request before replacing it, so a late result for an earlier award
        // cannot push its drawable.
        if (imageRequest != null && !imageRequest!!.isDisposed) imageRequest!!.dispose()
        imageRequest = req
    }

    fun loadStamp() {
        award ?: return
        setLastImageLoadingRequest(null)
        if (!loadFromImage) {
            drawableSubject.onNext { stampPlaceholderDrawable }
        } else {
            val stampUrl = award?.visualisation?.stampImageUrl
            if (stampUrl.isNullOrBlank()) {
                drawableSubject.onNext { defaultStampDrawable }
            } else {
                setLastImageLoadingRequest(
                    ImageLoadingHelper.loadInto(
                        context, imageTarget, stampUrl
                    )
                )
            }
        }
        // The stroke-only ring is always set as the background, in both colour mode and image
        // mode.
        background = stampPlaceholderDrawable
    }

    private fun showStamp(drawable: () -> Drawable) {
        // The same stamp again (replayed on a new attach) keeps what was animated; a new stamp
        // shown after the animation already ran is started straight away below.
        if (animationStarted && drawable === shownStamp) return
        shownStamp = drawable
        val translatedDrawable = TranslatedDrawable(drawable())

        // Both frames have zero duration, so the enter fade makes the stamp fade in from
        // transparent over FADE_DURATION_MS once the animation starts.
        val animDrawable = AnimationDrawable().apply {
            addFrame(ColorDrawable(Color.TRANSPARENT), 0)
            addFrame(translatedDrawable, 0)
            setEnterFadeDuration(FADE_DURATION_MS.toInt())
            isOneShot = true
        }
        setImageDrawable(animDrawable)

        if (award?.visualisation?.isRandomiseStampPositions == true) {
            // This rotates the whole view by 0 to 359 degrees, while the translation moves only
            // the drawable.
            rotation = getRandomRotation().toFloat()
            translatedDrawable.setTranslation(getRandomTranslation(), getRandomTranslation())
        }

        preparationsCompleteSubject.onComplete()

        // pendingAnimation is set when startAnimation() ran before any drawable existed.
        if (pendingAnimation || animationStarted) startAnimation()
    }

    /**
     * @param loadFromImage set to `true` to attempt image load, false to use colour data
     */
    fun bind(award: Award, loadFromImage: Boolean) {
        this.award = award
        this.loadFromImage = loadFromImage
        loadStamp()
    }

    fun startAnimation() {
        // In colour mode this returns early, leaving both animation flags unchanged.
        if (!loadFromImage) return
        val d = drawable
        // The AnimationDrawable set by showStamp is Animatable; other non-null drawables are
        // ignored without recording a request.
        if (d is Animatable) {
            (d as Animatable).start()
            animationStarted = true
            pendingAnimation = false
        } else if (d == null) { //The drawable is not loaded yet.
            // showStamp reads this flag and starts the animation once a drawable exists.
            pendingAnimation = true
        }
    }

    inner class StampImageTarget : ImageTarget<StampImageView> {
        override val view: StampImageView
            get() = this@StampImageView

        override fun onPrepareLoad(placeholderDrawable: Drawable?) {
            // Shows the filled oval while the image is loading.
            drawableSubject.onNext { defaultStampDrawable }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            //Do Nothing
        }

        override fun onDrawableReady(result: Drawable) {
            // mutate() keeps state changes on this drawable from being shared with other drawables
            // built from the same constant state.
            drawableSubject.onNext { result.mutate() }
        }
    }

    companion object {
        const val FADE_DURATION_MS = 250L
    }
}
