/*
 * Counter widget that inflates a card holding an animated number and plus/minus buttons, and keeps
 * an integer count within configurable bounds. Clicks go through increment or decrement into
 * setCount, which stores the value, notifies the listener and refreshes the buttons. Bounds are
 * enforced by disabling buttons, and by clamping only when a bound changes. setCount and the
 * styling setters use the inflated binding, which each constructor creates through initViews.
 */
package com.elnono.base.ui.custom_views

import com.robinhood.ticker.TickerUtils
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import databinding.PhysicalStampAwardContract
import android.widget.FrameLayout

/**
 * Displays a count, a plus button and a minus button.
 */
class PlusMinusCounter : FrameLayout {
    private var maxCount = 100
    private var minCount = 1
    /**
     * Starts at 0 so the setCount(1) in initViews differs and triggers the first button refresh.
     */
    private var currentCount: Int = 0
    private var onCountChangeListener: OnCountChangeListener? = null
    private var onPlusClickedCallback: (() -> Unit)? = null
    private var onMinusClickedCallback: (() -> Unit)? = null

    private lateinit var binding: PhysicalStampAwardContract

    constructor(context: Context) : super(context) {
        clipChildren = false
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        clipChildren = false
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        clipChildren = false
        initViews()
    }

    fun initViews() {
        binding = PhysicalStampAwardContract.inflate(LayoutInflater.from(context), this, true)

        binding.countText.setCharacterLists(TickerUtils.provideNumberList())

        // Runs before any listener can be registered, so nobody is told about this initial value.
        setCount(1)

        binding.plusButton.setOnClickListener { increment() }
        binding.minusButton.setOnClickListener { decrement() }
    }

    fun updateButtons() {
        binding.countText.text = count.toString()

        // Buttons are the only range guard: with minCount 1 and maxCount 100, a count of 100
        // disables plus and dims it to 0.2 alpha.
        binding.plusButton.isEnabled = count < maxCount
        binding.plusButton.alpha = if(binding.plusButton.isEnabled) 1F else 0.2F

        binding.minusButton.isEnabled = count > minCount
        binding.minusButton.alpha = if(binding.minusButton.isEnabled) 1F else 0.2F
    }

    // region Getter/Setter
    val count: Int
        get() = currentCount

    fun setBorder(enable: Boolean, color: Int) {
        if (enable) {
            binding.card.strokeColor = color
            // One dp converted to pixels for the current screen, e.g. 2 px at density 2.
            binding.card.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics).toInt())
        } else {
            binding.card.strokeWidth = 0
        }
    }

    fun setCardBackgroundColor(color: Int) {
        binding.card.setCardBackgroundColor(color)
    }

    fun setCardCornerRadius(radius: Float) {
        binding.card.radius = radius
    }

    /**
     * No clamping here; an out-of-range value is stored and only disables the relevant button.
     */
    fun setCount(count: Int) {
        if (currentCount != count) {
            currentCount = count

            onCountChangeListener?.onCountChanged(count)
            updateButtons()
        }
    }

    override fun setElevation(elevation: Float) {
        // The superclass constructor runs before initViews assigns binding, so calls made then are
        // dropped; later the elevation goes to the card, not this layout.
        if (!::binding.isInitialized) return
        binding.card.cardElevation = elevation
    }

    fun setMainColor(color: Int) {
        binding.countText.setTextColor(color)

        binding.plusButton.imageTintList = ColorStateList.valueOf(color)
        binding.minusButton.imageTintList = ColorStateList.valueOf(color)
    }

    /**
     * Act like a CAP value. Set count at `maxCount` if exceed it.
     */
    fun setMaxCount(maxCount: Int) {
        if (this.maxCount != maxCount) {
            this.maxCount = maxCount

            updateButtons()

            // Example: at count 5, setMaxCount(3) sets count to 3 and notifies the listener; at
            // count 3, setCount is a no-op.
            if (maxCount <= count) {
                setCount(maxCount)
            }
        }
    }

    /**
     * Act like a FLOOR value. Set count at `minCount` if lower than it.
     */
    fun setMinCount(minCount: Int) {
        if (this.minCount != minCount) {
            this.minCount = minCount

            updateButtons()

            // Example: at count 1, setMinCount(2) raises count to 2 and notifies the listener.
            if (count <= minCount) {
                setCount(minCount)
            }
        }
    }

    fun setOnCountChangeListener(onCountChangeListener: OnCountChangeListener?) {
        this.onCountChangeListener = onCountChangeListener
    }

    fun setOnPlusClickedCallback(callback: (() -> Unit)?) {
        onPlusClickedCallback = callback
    }

    fun setOnMinusClickedCallback(callback: (() -> Unit)?) {
        onMinusClickedCallback = callback
    }
    // endregion

    // region Button actions
    fun increment() {
        setCount(count + 1)
        // The callback fires after the listener has already seen the new count.
        onPlusClickedCallback?.invoke()
    }

    fun decrement() {
        setCount(count - 1)
        onMinusClickedCallback?.invoke()
    }
    // endregion

    fun interface OnCountChangeListener {
        fun onCountChanged(count: Int)
    }
}
