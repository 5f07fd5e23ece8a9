/*
 * Base class for bottom-sheet dialog fragments that use a view binding. onCreateView inflates the
 * binding, then onViewCreated calls initViews. When the dialog is shown, onDialogShow expands the
 * sheet, sets whether it can be hidden, applies bottom insets, and styles its background through
 * the injected UiDecorator. The sheet is registered on the event bus from onResume to onPause, and
 * it reports its screen title to analytics on each resume. Rx subscriptions added through
 * addDisposable are cleared when the view is destroyed.
 */
package app.base

import com.google.android.material.shape.MaterialShapeDrawable
import analytics.AnalyticsManager
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.disposable.colorStateListOf
import app.inject.factory.ContextResources
import app.rx.errors.WidgetUtils
import app.util2.SystemUiHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elnono.base.data.source.PepperStorageHelper
import org.greenrobot.eventbus.EventBus
import kotlin.Function3
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import androidx.annotation.CallSuper
import ui.UiDecorator
import org.greenrobot.eventbus.Subscribe
import com.google.android.material.R
import pepper.results.PepperResults

abstract class BaseBottomSheetDialog<VB : ViewBinding> : BottomSheetDialogFragment() {

    /** To decorate UI's. */
    @Inject
    lateinit var uiDecorator: UiDecorator

    /** To send and receive events. */
    @Inject
    lateinit var eventBus: EventBus

    /** Global PepperStorageHelper used in everywhere. */
    @Inject
    lateinit var storageHelper: PepperStorageHelper

    /** Gives access to all resources. */
    @Inject
    lateinit var resourceManager: ContextResources

    /** Disposables to avoid memory leaks. */
    val disposables = CompositeDisposable()

    /**
     * Called in onCreateView with attachToParent false, so the fragment returns the root itself
     * rather than adding it to the container.
     */
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    /**
     * Assigned in onCreateView and not reset here, so it keeps the last inflated binding after
     * onDestroyView.
     */
    private var bindingOrNull: ViewBinding? = null

    /**
     * Sent to analytics on every onResume while the fragment has an activity.
     */
    abstract val screenTitle: String

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog : Dialog = super.onCreateDialog(savedInstanceState)
        // Runs onDialogShow each time this dialog is shown; the lambda's parameter shadows the
        // outer dialog variable.
        dialog.setOnShowListener { dialog ->
            onDialogShow(this, dialog!!)
        }
        return dialog
    }

    /**
     * Null values are ignored, and every added disposable is cleared together in onDestroyView.
     */
    fun addDisposable(disposable: Disposable?) {
        if (disposable != null) {
            disposables.add(disposable)
        }
    }

    /**
     * Read in onDialogShow: when true the sheet opens fully expanded, and when false its initial
     * state is left unchanged.
     */
    open val isDraggable: Boolean
        get() = true

    /**
     * onDialogShow copies this value into the sheet behaviour's hideable flag.
     */
    open val isCancelableOnTouchOutside: Boolean
        get() = true

    fun showErrorDialog(message: String?, onBtnClickListener: View.OnClickListener? = null) {
        if (isAdded) {
            // Shows nothing unless the fragment is added, and uses the child fragment manager so
            // the error dialog belongs to this sheet.
            SystemUiHelper.showErrorDialog(message, childFragmentManager, onBtnClickListener)
        }
    }

    fun showErrorDialog(
        title: String?,
        message: String?,
        onBtnClickListener: View.OnClickListener? = null
    ) {
        if (isAdded) {
            SystemUiHelper.showErrorDialogWithTitle(title, message, childFragmentManager, onBtnClickListener)
        }
    }

    /**
     * Clearing happens before the superclass tears the view down, and the composite can still take
     * new disposables for a later view.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        // Together with the registration in onResume, this means events posted while the sheet is
        // paused are not delivered to it.
        eventBus.unregister(this)
        super.onPause()
    }

    /** The bus refuses a subscriber with no subscribing method; the sheet takes the screens' results. */
    @org.greenrobot.eventbus.Subscribe
    fun onActivityResultEvent(event: pepper.results.PepperResults.ActivityResult) = Unit

    override fun onResume() {
        eventBus.register(this)
        super.onResume()

        // Send screen tracking.
        if (activity != null) {
            AnalyticsManager.onScreenViewed(screenTitle)
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so subclasses can use binding inside initViews.
        initViews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingOrNull = bindingInflater.invoke(inflater, container, false)

        return bindingOrNull!!.root
    }

    /**
     * This method gets called from [onViewCreated]. So you can init any views in this method.
     */
    abstract fun initViews()

    /**
     * Meaningful only after onCreateView has stored a binding.
     */
    val binding: VB
        get() = bindingOrNull as VB

    companion object {

        private fun onDialogShow(sheet: BaseBottomSheetDialog<*>, dialog: DialogInterface) {
            // Looks up the container by the Material library's bottom sheet id; if it is not
            // found, nothing is changed.
            val bottomSheet: View? = (dialog as BottomSheetDialog).findViewById(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                if (sheet.isDraggable) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                behavior.isHideable = sheet.isCancelableOnTouchOutside
                with(WidgetUtils) { bottomSheet.applyBottomInsets() }

                // Corners and fill colour are applied only to a MaterialShapeDrawable background;
                // any other background is left as it is.
                val background: Drawable? = bottomSheet.background
                if (background is MaterialShapeDrawable) {
                    // Override default top corners.
                    sheet.uiDecorator.applyCorners(background)

                    // Set background colour according to style.
                    background.fillColor = (
                        colorStateListOf(
                            sheet.uiDecorator.currentStyle().backgroundColor()
                        )
                    )
                }
            }
        }

    }
}
