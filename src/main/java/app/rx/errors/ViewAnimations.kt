/*
 * Builds and runs Android view animations, each call working only on the views passed to it, with
 * no state shared between calls. The height expand and collapse helpers, the circular reveal/hide
 * helpers and the scale helper return an animation that has not started, so the caller must start
 * it. The rotation and the color, elevation and padding tweens start at once. Each tween is a
 * ValueAnimator whose update listener hands every frame to the matching apply method, which casts
 * animatedValue to the type that animator produces.
 */
package app.rx.errors

import androidx.cardview.widget.CardView
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

object ViewAnimations {

    @JvmStatic
    @JvmOverloads
    fun expand(view: View): Animation? = expandWithDuration(view)

    @JvmStatic
    @JvmOverloads
    fun expandWithDuration(view: View, duration: Long = -1): Animation? {

        if (view.visibility == View.VISIBLE) {
            return null
        }

        // Throws if the view has no parent or its parent is not a View; the parent also needs a
        // real width, so it should already be laid out.
        val parent: View = view.parent as View

        val matchParentMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)

        val wrapContentMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        view.measure(matchParentMeasureSpec, wrapContentMeasureSpec)

        val targetHeight: Int = view.measuredHeight

        view.layoutParams.height = 1

        view.visibility = View.VISIBLE

        val animation = object : Animation() {

            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {

                // On the last frame the height switches to WRAP_CONTENT, so later content changes
                // can resize the view instead of leaving it fixed at the measured height.
                view.layoutParams.height = if (interpolatedTime == 1.0F)
                    ViewGroup.LayoutParams.WRAP_CONTENT
                else
                    (targetHeight * interpolatedTime).toInt()

                view.requestLayout()

            }

            // Returning true tells the animation framework that the view's bounds change while
            // this runs.
            override fun willChangeBounds(): Boolean {

                return true

            }

        }

        // Example of the default: a target height of 300 px at density 2.0 gives 150 ms.
        animation.duration = if (duration == -1L) {

            // Expansion speed of 1dp/ms
            (targetHeight / view.context.resources.displayMetrics.density).toLong()

        }
        else {

            duration

        }

        return animation

    }

    @JvmStatic
    fun rotate(view: View, fromDegrees: Int, toDegrees: Int, duration: Int) {

        // Both pivots are 0.5 relative to the view itself, so it spins about its center.
        val animation = RotateAnimation(fromDegrees.toFloat(), toDegrees.toFloat(),
            Animation.RELATIVE_TO_SELF, 0.5F,
            Animation.RELATIVE_TO_SELF, 0.5F)

        animation.duration = duration.toLong()
        // fillAfter keeps the end angle on screen after the animation ends; the view's own
        // rotation property is left unchanged.
        animation.fillAfter = true

        view.startAnimation(animation)

    }

    @JvmStatic
    fun applyDrawableColor(drawable: Drawable, animation: ValueAnimator) {

        // Throws ClassCastException unless the drawable is a GradientDrawable; the animated value
        // must be an Int, as ValueAnimator.ofArgb produces.
        val gradientDrawable = drawable as GradientDrawable

        gradientDrawable.setColor(animation.animatedValue as Int)

    }

    @JvmStatic
    fun applyCardColor(cardView: MaterialCardView, animation: ValueAnimator) {

        cardView.setCardBackgroundColor(animation.animatedValue as Int)

    }

    @JvmStatic
    fun applyElevation(view: View, animation: ValueAnimator) {

        // The Float from ofFloat is assigned to elevation unchanged, with no unit conversion.
        view.elevation = animation.animatedValue as Float

    }

    @JvmStatic
    fun applyCardElevation(view: CardView, animation: ValueAnimator) {

        view.setCardElevation(animation.animatedValue as Float)

    }

    @JvmStatic
    fun applyPadding(view: View, animation: ValueAnimator) {

        // These names must match the PropertyValuesHolder names in animatePaddingWithDuration; any
        // other name returns null and the Int cast fails.
        val left: Int = animation.getAnimatedValue("paddingLeft") as Int

        val top: Int = animation.getAnimatedValue("paddingTop") as Int

        val right: Int = animation.getAnimatedValue("paddingRight") as Int

        val bottom: Int = animation.getAnimatedValue("paddingBottom") as Int

        view.setPadding(left, top, right, bottom)

    }

    @JvmStatic
    fun applyTextColor(view: TextView, animation: ValueAnimator) {

        view.setTextColor(animation.animatedValue as Int)

    }

    @JvmStatic
    fun applyTintColor(view: ImageView, animation: ValueAnimator) {

        view.imageTintList = ColorStateList.valueOf(animation.animatedValue as Int)

    }

    @JvmStatic
    @JvmOverloads
    fun collapse(view: View): Animation? {
        return collapseWithDuration(view)
    }

    @JvmStatic
    @JvmOverloads
    fun collapseWithDuration(view: View, duration: Long = -1): Animation? {

        // Returns null if the view is already gone.
        if (view.visibility == View.GONE) {
            return null
        }

        // Uses the size from the last measure pass, so the view should have been laid out at least
        // once or the height will be 0.
        val height: Int = view.measuredHeight

        val animation: Animation = object : Animation() {

            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {

                // The last frame only hides the view and leaves layoutParams.height at its last
                // in-between value; expandWithDuration overwrites that when it next runs.
                if (interpolatedTime == 1F) {

                    view.visibility = View.GONE
                }
                else {

                    // Example: with a height of 200 and interpolatedTime 0.25, the height becomes
                    // 200 − 50 = 150.
                    view.layoutParams.height = height - (height * interpolatedTime).toInt()
                    view.requestLayout()
                }

            }

            override fun willChangeBounds(): Boolean {

                return true
            }
        }

        animation.duration = if (duration == -1L) {

            // Collapse speed of 1dp/ms
            (height / view.context.resources.displayMetrics.density).toLong()
        }
        else {
            duration
        }

        return animation
    }

    fun circularHide(view: View, x: Int, y: Int): Animator {

        // The start radius is the distance from (x, y) to the farthest corner, rounded up. For a
        // 100×60 view with x=30 and y=20, that is sqrt(70² + 40²) = sqrt(6500) ≈ 80.6, which
        // becomes 81. The circle then shrinks to 0.
        val reveal = ViewAnimationUtils.createCircularReveal(view, x, y, Math.ceil(
                sqrt(
                        (max(view.width - x, x).toDouble().pow(2.0) + max(view.height - y, y).toDouble().pow(2.0))
                )
        ).toInt().toFloat(), 0F)

        return reveal!!
    }

    fun createScaleAnimator(view: View?, duration: Long, vararg floats: Float): Animator {

        // scaleX and scaleY share the same keyframes, so the scaling is always uniform. The
        // animator is returned without being started.
        val animator: Animator = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("scaleX", *floats),
                PropertyValuesHolder.ofFloat("scaleY", *floats))

        animator.duration = duration

        return animator
    }

    fun circularReveal(view: View, x: Int, y: Int): Animator {

        // The reverse of circularHide: the circle grows from 0 to the same farthest-corner radius,
        // so the whole view ends up uncovered.
        val reveal = ViewAnimationUtils.createCircularReveal(view, x, y, 0F,
                Math.ceil(sqrt(
                        (max(view.width - x, x).toDouble().pow(2.0) + max(view.height - y, y).toDouble().pow(2.0))
                )).toInt().toFloat())

        return reveal!!
    }

    fun animateBackgroundColor(view: View, color1: Int, color2: Int, duration: Int) {

        // The safe cast means a background that is not a GradientDrawable turns this call into a
        // no-op.
        val background = view.background as? GradientDrawable

        if (background != null) {

            val animation = ValueAnimator.ofArgb(color1, color2)

            animation.duration = duration.toLong()
            animation.addUpdateListener { applyDrawableColor(background, it) }
            animation.start()
        }

    }

    fun animateCardColor(cardView: MaterialCardView, color1: Int, color2: Int, duration: Int) {

        val animation = ValueAnimator.ofArgb(color1, color2)

        animation.duration = duration.toLong()
        animation.addUpdateListener { applyCardColor(cardView, it) }
        animation.start()

    }

    fun animateCardElevation(view: CardView, dp1: Float, dp2: Float, duration: Int) {

        val animation = ValueAnimator.ofFloat(dp1, dp2)

        animation.duration = duration.toLong()
        animation.addUpdateListener { applyCardElevation(view, it) }
        animation.start()

    }

    fun animateElevation(view: View, dp1: Float, dp2: Float, duration: Int) {

        val animation = ValueAnimator.ofFloat(dp1, dp2)

        animation.duration = duration.toLong()
        animation.addUpdateListener { applyElevation(view, it) }
        animation.start()

    }

    @JvmOverloads
    fun animatePadding(view: View, left: Int, top: Int, right: Int, bottom: Int) {

        animatePaddingWithDuration(view, left, top, right, bottom)

    }

    @JvmOverloads
    fun animatePaddingWithDuration(view: View, left: Int, top: Int, right: Int, bottom: Int, duration: Int = -1) {

        // Each side starts from the view's current padding, so repeated calls tween from wherever
        // the padding is now to the new values.
        val animation = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofInt("paddingLeft", view.paddingLeft, left),
                PropertyValuesHolder.ofInt("paddingRight", view.paddingRight, right),
                PropertyValuesHolder.ofInt("paddingTop", view.paddingTop, top),
                PropertyValuesHolder.ofInt("paddingBottom", view.paddingBottom, bottom))

        animation.addUpdateListener { applyPadding(view, it) }

        // A duration of -1 keeps ValueAnimator's default duration.
        if (duration != -1) {

            animation.duration = duration.toLong()
        }

        animation.start()

    }

    fun animateTextColor(view: TextView, color1: Int, color2: Int, duration: Int) {

        val animation = ValueAnimator.ofArgb(color1, color2)

        animation.duration = duration.toLong()
        animation.addUpdateListener { applyTextColor(view, it) }
        animation.start()

    }

    fun animateTintColor(view: ImageView, color1: Int, color2: Int, duration: Int) {

        val animation = ValueAnimator.ofArgb(color1, color2)

        animation.duration = duration.toLong()
        animation.addUpdateListener { applyTintColor(view, it) }
        animation.start()

    }

}
