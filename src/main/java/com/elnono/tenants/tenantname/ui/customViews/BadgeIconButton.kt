/*
 * Image button that overlays a numeric Material badge centred on the button. The badge is styled
 * once in init. onLayout recentres it whenever the button's size changes. setBadgeCount defers the
 * update with post, then attaches the badge for positive counts and detaches it otherwise. In the
 * layout editor a count of 2 is shown so the badge can be previewed.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageButton
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import kotlin.jvm.JvmOverloads
import com.elnono.tenants.tenantname.R

@SuppressLint("UnsafeOptInUsageError")
class BadgeIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = R.attr.imageButtonStyle
) : AppCompatImageButton(context, attrs, defStyleAttrs) {

    private val badge: BadgeDrawable = BadgeDrawable.create(context)

    /**
     * An 18 dp badge diameter converted to pixels for the current display density. It is used only
     * to centre the badge.
     */
    private val badgeSize: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        18f,
        context.resources.displayMetrics
    )

    init {
        badge.setBackgroundColor(Color.parseColor("#FF4444"))
        badge.setBadgeTextColor(Color.WHITE)
        badge.setBadgeGravity(Gravity.TOP or Gravity.END)

        if (isInEditMode) {
            setBadgeCount(2)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (changed) {
            // The offsets move the top-end badge back toward the centre. Example: a 48 px wide
            // button with a 36 px badge gives 48/2 - 18 = 6 px. The half-width uses integer
            // division before the float subtraction.
            badge.setHorizontalOffset((((right - left) / 2) - (badgeSize / 2.0f)).toInt())
            badge.setVerticalOffset((((bottom - top) / 2) - (badgeSize / 2.0f)).toInt())
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun setBadgeCount(count: Int) {
        // Going through post runs the update on the UI thread after the current layout pass, so
        // the badge is attached against real bounds even when this is called from another thread.
        post {
            updateBadgeCount(this, count)
        }
    }

    private fun updateBadgeCount(button: BadgeIconButton, count: Int) {
        button.badge.setNumber(count)

        // A zero or negative count removes the badge entirely instead of showing 0.
        if (count > 0) {
            BadgeUtils.attachBadgeDrawable(button.badge, button)
        } else {
            BadgeUtils.detachBadgeDrawable(button.badge, button)
        }
    }
}
