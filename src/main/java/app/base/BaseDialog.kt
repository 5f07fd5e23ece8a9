/*
 * Provides a base for view-binding dialogs that wrap their layout in a decorated card.
 * onCreateDialog removes the title and the window background, onCreateView builds the card and
 * inflates the subclass binding into it, onViewCreated hands off to setupViews, and onResume sizes
 * the window from the overridable height and padding properties. Rx subscriptions added through
 * addDisposable are kept until the view is destroyed, and each resume reports screenName to
 * analytics.
 */
package app.base

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import ui.UiDecorator
import com.google.android.material.card.MaterialCardView
import com.elnono.tenants.tenantname.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import androidx.viewbinding.ViewBinding
import analytics.AnalyticsManager

abstract class BaseDialog<VB : ViewBinding> : DialogFragment() {

    @Inject
    lateinit var uiDecorator: UiDecorator

    /**
     * Resolved lazily on first use, so resources must be available by then; it is the default
     * value of dialogHeight.
     */
    private val dimenPixelSize: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.dialog_height)
    }

    /**
     * Converts 16dp to pixels with the display density, for example 32f at density 2; the same
     * value is reused as the side margin in onResume.
     */
    open val cornerRadius: Float by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics)
    }

    private var bindingOrNull: VB? = null
    val binding: VB get() = bindingOrNull as VB

    protected val disposables: CompositeDisposable = CompositeDisposable()

    abstract val screenName: String

    abstract fun setupViews()

    open val dialogHeight: Int get() = dimenPixelSize
    open val isWrapContentHeight: Boolean get() = false
    open val hasSidePadding: Boolean get() = true

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            // The title feature must be requested before the dialog gets its content, and the
            // transparent window background leaves only the card's rounded shape visible.
            this.requestFeature(Window.FEATURE_NO_TITLE)
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Touching outside dismisses the dialog only when the fragment is cancelable.
        dialog.setCanceledOnTouchOutside(isCancelable)
        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val materialCardView = MaterialCardView(requireContext()).apply {
            fitsSystemWindows = false
            ViewCompat.setOnApplyWindowInsetsListener(this) { _, _ ->
                // Consumed so that child views don't receive the insets.
                WindowInsetsCompat.CONSUMED
            }
            uiDecorator.decorateCard(this)
            preventCornerOverlap = false
        }
        // Passing true attaches the inflated layout inside the card, and clearing the root's
        // background keeps the card's own decoration visible.
        bindingOrNull = bindingInflater(inflater, materialCardView, true)
        bindingOrNull!!.root.apply { background = null }

        container?.addView(materialCardView)

        return materialCardView
    }

    override fun onResume() {
        super.onResume()
        if (activity != null) {
            AnalyticsManager.onScreenViewed(screenName)
        }
        dialog?.window?.apply {
            val height = if (isWrapContentHeight) {
                WindowManager.LayoutParams.WRAP_CONTENT
            } else {
                dialogHeight
            }
            // Width is the screen width minus twice the corner radius when side padding is on,
            // e.g. 1080 - 2 * 32 = 1016 px at density 2; height is wrap-content or dialogHeight.
            setLayout(
                    (resources.displayMetrics.widthPixels - if (hasSidePadding) (cornerRadius.toInt() * 2) else 0),
                    height
            )
        }
    }

    override fun onDestroyView() {
        // clear disposes the current subscriptions but keeps the composite usable, so a recreated
        // view can add new ones.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    fun addDisposable(disposable: Disposable) { disposables.add(disposable) }

    companion object {
        private fun doNothing() {}
    }

}
