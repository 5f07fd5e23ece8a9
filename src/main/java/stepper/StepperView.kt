package stepper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

/**
 * The sign-up flow's step indicator: one bar per step, the steps up to the current one in the
 * active colour, the rest in the inactive colour.
 */
class StepperView(context: Context) : View(context) {

    var stepsCount: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var currentStep: Int = 0
        private set

    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val barHeight = 4f * resources.displayMetrics.density
    private val gap = 4f * resources.displayMetrics.density

    /** The bar fills in at once; a drawn step needs no animation to be read. */
    fun setCurrentStep(step: Int, animate: Boolean) {
        currentStep = step
        invalidate()
    }

    fun setColors(activeColor: Int, inactiveColor: Int) {
        activePaint.color = activeColor
        inactivePaint.color = inactiveColor
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            (barHeight + paddingTop + paddingBottom).toInt()
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (stepsCount <= 0) return
        val width = (this.width - paddingLeft - paddingRight - gap * (stepsCount - 1)) / stepsCount
        for (i in 0 until stepsCount) {
            val left = paddingLeft + i * (width + gap)
            val top = paddingTop.toFloat()
            canvas.drawRect(left, top, left + width, top + barHeight, if (i <= currentStep) activePaint else inactivePaint)
        }
    }
}
