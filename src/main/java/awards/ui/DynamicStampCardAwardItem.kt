/*
 * Renders a stamp card award as a header (a big count, a title and a subtitle) above two rows of
 * stamp images, and replays a staggered reveal of the stamps. setUpWithAward chooses one of two
 * layouts from the stamp card count, rebuilds both rows through addStamps, and resizes the header
 * and stamp area by weight. playRevealAnimation waits for every stamp to report its preparation
 * complete, then starts them one at a time. While attached, the view listens on the event bus for
 * updates to its own award, re-binds them, and replays the reveal if it has run before. Detaching
 * stops both the listening and any pending animation.
 */
package awards.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.disposable.childViews
import app.disposable.parseColorOrDefault
import app.disposable.setVisible
import app.disposable.zipWithIndex
import app.rx.errors.AwardUtils
import app.rx.errors.TextUtils2
import app.util2.FontUtils
import app.util2.ImageLoadingHelper
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.dorvono.peppersdk.model.awards.Award
import ui.UiDecorator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import pepper.results.PepperResults.AwardResult
import androidx.appcompat.widget.AppCompatTextView
import widgets.applyPadding

@SuppressLint("ViewConstructor")
class DynamicStampCardAwardItem(
    context: Context,
    private val eventBus: EventBus,
    uiDecorator: UiDecorator
) : BaseAwardItem(context, uiDecorator) {
    /**
     * Set by the first playRevealAnimation call and not cleared here, so every later matching
     * update replays the reveal.
     */
    private var isAnimating: Boolean = false
    /**
     * Holds the reveal subscriptions so onDetachedFromWindow can cancel stamps still waiting to
     * animate.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    private val displayMetrics = context.resources.displayMetrics
    private val contentPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, displayMetrics)
    private val marginLarge = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, displayMetrics)
    private val bigNumberSize= TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 160f, displayMetrics)
    private val titleTextSizeSmall= TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 36f, displayMetrics)
    private val titleTextSizeLarge= TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 36f, displayMetrics)
    private val subtitleTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28f, displayMetrics)
    private val smallStampHeight=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f, displayMetrics).toInt()
    private val largeStampHeight= TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46f, displayMetrics).toInt()
    /**
     * Spacing comes from integer division of the stamp height. At density 2.0, 26dp gives 52px and
     * 52/7 = 7px.
     */
    private val smallStampSpacing=smallStampHeight/7
    /**
     * At density 2.0, 46dp gives 92px and 92/8 = 11px.
     */
    private val largeStampSpacing=largeStampHeight/8//use smaller number to increase spacing
    private val headerRow: LinearLayout
    private val numberView: TextView
    private val titleView: TextView
    private val subtitleView: TextView
    private val stampRows: LinearLayout

    private val firstStampRow: LinearLayout
    private val secondStampRow: LinearLayout

    init {

        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        uiDecorator.decorate(this)
        contentView.setPadding(
            contentPadding.toInt(),
            contentPadding.toInt(),
            contentPadding.toInt(),
            contentPadding.toInt()
        )
        headerRow = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity= Gravity.CENTER_VERTICAL
        }
        // A height of 0 is replaced once setUpWithAward assigns weighted layout params.
        contentView.addView(headerRow, MATCH_PARENT, 0)

        numberView=  AppCompatTextView(context).apply {
            FontUtils.applyCustomFont(context, this)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, bigNumberSize)
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(uiDecorator.colorScheme().textColor())
            letterSpacing=-0.08f
        }
        headerRow.addView(numberView, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).also{layoutParams->
            layoutParams.marginEnd=(marginLarge/2).toInt()
        })

        titleView = CustomFontTextView(context).apply {
            gravity=Gravity.CENTER_VERTICAL
            setTextColor(uiDecorator.colorScheme().textColor())
        }
        // Must run after titleView is assigned, because it reads that field.
        setTitleTextSize(false)

        subtitleView = CustomFontTextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleTextSize)
            applyPadding(subtitleTextSize.toInt() / 4, subtitleTextSize.toInt(), 1, 0)
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(uiDecorator.colorScheme().textColor())
        }
        val leftColumn=LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            orientation = LinearLayout.VERTICAL
            // Equal weights split the left column's height between the title and the subtitle.
            addView(titleView, LinearLayout.LayoutParams(WRAP_CONTENT, 0, 1f))
            addView(subtitleView, LinearLayout.LayoutParams(WRAP_CONTENT, 0, 1f))
        }

        headerRow.addView(leftColumn, WRAP_CONTENT, WRAP_CONTENT)

        // Stamp rows container
        stampRows = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.BOTTOM
            // Clipping is off down the stamp hierarchy, so stamps can draw beyond their row
            // bounds.
            clipChildren = false
            clipToPadding = false
        }
        contentView.addView(stampRows, MATCH_PARENT, 0)

        firstStampRow = LinearLayout(context).apply {
            clipToPadding = false
            clipChildren = false
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        stampRows.addView(firstStampRow, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))

        secondStampRow = LinearLayout(context).apply {
            clipToPadding = false
            clipChildren = false
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        stampRows.addView(secondStampRow, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    }

    /**
     * Large mode lets the title wrap onto any number of lines under the big number. Small mode
     * keeps the title to one line.
     */
    private fun setTitleTextSize(isLarge: Boolean){
        if(isLarge){
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSizeLarge)
            titleView.applyPadding(titleTextSizeLarge.toInt() / 4, titleTextSizeLarge.toInt()*2, 1, 0)
            titleView.maxLines = Int.MAX_VALUE
        }else{
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSizeSmall)
            titleView.applyPadding(titleTextSizeSmall.toInt() / 4, titleTextSizeSmall.toInt()*2, 1, 0)
            titleView.maxLines =  1
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Pairs with the unregister in onDetachedFromWindow, so events arrive only while the view
        // is on screen.
        eventBus.register(this)
    }

    @Suppress("unused")
    @Subscribe
    fun onAwardUpdated(event: AwardResult) {
        // Events for other awards, or events that arrive before an award is bound, are ignored.
        award?.let { currentAward ->
            if (event.award.id == currentAward.id) {
                // Merges the event's data into the bound award object itself, and then the same
                // object is re-bound.
                AwardUtils.applyUpdate(currentAward, event.award)

                // Update the UI with the new data
                setUpWithAward(currentAward)

                // If the reveal animation has already been played, play it again
                if (isAnimating) {
                    playRevealAnimation()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        eventBus.unregister(this)
        // Clears rather than disposes, so the container stays usable if the view is attached
        // again.
        disposables.clear()
    }


    override fun setUpWithAward(award: Award) {
        super.setUpWithAward(award)

        val awardUtils=AwardUtils
        // nextCard becomes addStamps' count, which is how many stamps to draw. nextCardProgress
        // sets how many of them, from the first, are drawn filled.
        val nextCard = awardUtils.getStampCardTarget(award)
        val progress= awardUtils.getStampCardCount(award)
        val nextCardProgress = awardUtils.getStampCardProgress(award)
        award.visualisation?.stampImageUrl?.let { url ->
            if (url.isNotBlank()) {
                // Warms the image loader so the stamp views built below can draw without waiting
                // on the network. Blank URLs are skipped.
                ImageLoadingHelper.preload(context, url)
            }
        }

        arrayOf(titleView, subtitleView, numberView).forEach { view ->
            view.setTextColor(award.visualisation?.textColor.parseColorOrDefault(Color.WHITE))
        }

        // A positive count selects the large-number layout. Zero or less shows the title/subtitle
        // layout with large stamps.
        if(progress>0) {
            // Big number.
            numberView.text = progress.toString()
            numberView.setVisible(true)
            setTitleTextSize(true)
            // The copy is pluralized against the same count shown in the big number.
            titleView.text = TextUtils2.pluralize(award.visualisation?.availableCardCopy, progress)
            // Hide the subtitle.
            subtitleView.setVisible(false)
            //large top header
            headerRow.layoutParams = LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0, 0.75f)
            // Weights 0.75/0.25 give the header three quarters of the height.
            stampRows.layoutParams = LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0, 0.25f)

            secondStampRow.setVisible(true)
            // Rows are cleared before stamps are added again, otherwise each re-bind would append
            // another full set.
            secondStampRow.removeAllViews()
            // Reset padding.
            secondStampRow.setPadding(0, 0, 0, 0)

            //copy for the next card
            val progressText = award.visualisation?.nextCardProgressCopy.orEmpty()
            // The first row holds only the next-card copy and is hidden when that copy is blank.
            firstStampRow.setVisible(progressText.isNotBlank())
            firstStampRow.removeAllViews()
            firstStampRow.setPadding(0, 0, 0, 0)
            if (progressText.isNotBlank()) {
                val copyView = CustomFontTextView(context).apply {
                    setTextColor(award.visualisation?.textColor.parseColorOrDefault(Color.WHITE))
                    text = progressText
                    textSize = 16f
                    setPadding(0, 0, 0, (contentPadding / 4).toInt())
                }
                firstStampRow.addView(copyView, MATCH_PARENT, WRAP_CONTENT)
            }

            // Small stamps, all in the second row.
            addStamps(award, isLarge = false, nextCard, nextCardProgress, secondStampRow)
        } else {
            // Hide big number view.
            numberView.text = null
            numberView.setVisible(false)
            setTitleTextSize(false)
            // Title.
            titleView.text = award.visualisation?.titleText
            // Subtitle.
            subtitleView.text = award.visualisation?.subtitleText
            subtitleView.setVisible(true)
            //split the height equally between header and stamps
            headerRow.layoutParams = LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0, 0.5f)
            // In this layout the header and the stamps each get half the height.
            stampRows.layoutParams = LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0, 0.5f)
            //set stamps to stamp row's
            firstStampRow.setVisible(true)
            firstStampRow.removeAllViews()
            firstStampRow.setPadding(0, 0, 0, 0)
            secondStampRow.setVisible(true)
            secondStampRow.removeAllViews()
            // Offset second row by half a stamp.
            secondStampRow.setPadding((largeStampHeight+largeStampSpacing)/2, 0, 0, 0)

            // Large stamps, alternating between both rows.
            addStamps(award, isLarge = true, nextCard, nextCardProgress, firstStampRow, secondStampRow)
        }
    }

    override fun playRevealAnimation() {
        // Flagged before anything is built, so an update arriving mid-reveal replays it.
        isAnimating = true

        // Get all stamp views.
        val firstRowViews = firstStampRow.childViews
        val secondRowViews = secondStampRow.childViews
        // The result is filtered by type so the spacer Views added by addStamps drop out.
        val allViews = firstRowViews.zipWithIndex(secondRowViews)
        val stampViews = allViews.filterIsInstance<StampImageView>()

        // Once the stamps are prepared, animate them one by one with a delay.
        disposables += Completable.merge(stampViews.map {
            // Merge completes only after every stamp's callback completes. With no stamps it
            // completes at once and nothing is emitted.
            it.preparationsCompleteCallback
        }).andThen(Observable.fromIterable(stampViews)).zipWith(
            Observable.interval(0L, STEP_DURATION_MS, TimeUnit.MILLISECONDS),
            { stampImageView, _ -> stampImageView }
        ).subscribe { t ->
            t.post { t.startAnimation() }
        }
    }

    /**
     * Stamp i goes to rows[i % rows.size] and is filled when i < progress. With count 5, progress
     * 2 and two rows, row one gets stamps 0, 2 and 4 with 0 filled, and row two gets stamps 1 and
     * 3 with 1 filled. A count of zero adds nothing. When count is positive, at least one row must
     * be passed or the modulo divides by zero.
     */
    fun addStamps(award: Award, isLarge: Boolean, count: Int, progress: Int, vararg rows: ViewGroup) {
        repeat(count) { index ->
            // Stamps are spread over the rows in turn.
            val targetVC = rows[index % rows.size]
            val stampImage = StampImageView(context, 1, 1)
            val stampFilled = index < progress
            stampImage.bind(award, stampFilled)
            targetVC.addView(stampImage, WRAP_CONTENT, if (isLarge) largeStampHeight else smallStampHeight)
            // Each stamp is followed by a zero-height spacer whose width makes the gap, so a row
            // ends with a trailing gap.
            targetVC.addView(View(context), if (isLarge) largeStampSpacing else smallStampSpacing, 0)
        }
    }

    companion object {
        /**
         * The delay between successive stamp animations in the reveal.
         */
        const val STEP_DURATION_MS = 175L
        const val ENTER_DURATION_MS = 250L
    }
}
