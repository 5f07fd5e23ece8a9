/*
 * Detects a multi-finger touch on the view and reports the finger positions once they settle. The
 * touch listener turns each secondary pointer-down event into a list of all current pointer
 * positions and pushes it into a subject. While the view is attached, a 50 ms debounce forwards
 * only the last list of a burst to dispatchPoints. Exactly STAMP_POINT_COUNT points go to
 * detectionCallback, and two to four go to notEnoughPointsCallback. The subscription is created on
 * attach and cleared on detach, so lists pushed while detached reach no one.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.disposable.subscribeOnMainWithError as subscribeObservableOnMainWithError
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class StampDetectorView : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    companion object {
        // Number of simultaneous pointers that counts as a full detection.
        const val STAMP_POINT_COUNT = 5
    }

    var detectionCallback: ((List<PointF>) -> Unit)? = null
    var notEnoughPointsCallback: ((Int) -> Unit)? = null

    private val disposables = CompositeDisposable()

    private val pointsSubject: PublishSubject<List<PointF>> = PublishSubject.create()

    private val touchListener: OnTouchListener = OnTouchListener {view: View,
        motionEvent: MotionEvent ->
            collectPointers(motionEvent)
    }

    object ErrorLogger : ((Throwable) -> Unit) {
        override fun invoke(t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Turns an upstream error into an empty list, which dispatchPoints then ignores because its
     * size is below 2.
     */
    object EmptyListOnError : ((Throwable) -> List<PointF>) {
        override fun invoke(t: Throwable): List<PointF> {
            return listOf()
        }
    }

    init {
        installTouchListener()
    }

    /**
     * Lists of size 0, 1 or more than STAMP_POINT_COUNT match no branch and are dropped.
     */
    private fun dispatchPoints(points: List<PointF>) {
        when (points.size) {
            STAMP_POINT_COUNT -> detectionCallback?.invoke(points)
            in 2 until STAMP_POINT_COUNT -> notEnoughPointsCallback?.invoke(points.size)
        }
    }

    private fun collectPointers(motionEvent: MotionEvent): Boolean {
        // Returning false while no detection callback is set leaves the touch unconsumed, so the
        // view's own touch handling runs; once a callback is set, every event is consumed.
        if (detectionCallback == null) return false

        // Get the masked action
        val action = motionEvent.actionMasked

        // Get the pointer count
        val pointerCount = motionEvent.pointerCount

        when (action) {
            // Only ACTION_POINTER_DOWN, sent when a second or later finger lands, produces a list.
            // If five fingers land one after another less than 50 ms apart, lists of 2, 3, 4 and 5
            // points are pushed, and the debounce keeps only the 5-point one.
            MotionEvent.ACTION_POINTER_DOWN -> {

                // Iterate over all detected pointers
                val points = (0 until pointerCount).map {
                    // Convert to PointF
                    PointF(motionEvent.getX(it), motionEvent.getY(it))
                }

                pointsSubject.onNext(points)
            }
        }

        return true
    }

    private fun installTouchListener() {
        setOnTouchListener(touchListener)
    }

    override fun onAttachedToWindow() {
        // The subscription is made here rather than in the initializer to tie it to the attach and
        // detach cycle; clear disposes it and leaves the container usable for the next attach.
        super.onAttachedToWindow()

        // Debounce the detected points so they are reported in one shot
        disposables += pointsSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .onErrorReturn(EmptyListOnError)
                .subscribeObservableOnMainWithError(
                        ::dispatchPoints,
                        ErrorLogger
                )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
    }
}
