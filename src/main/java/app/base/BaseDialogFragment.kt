/*
 * Provides a base for presenter-backed dialogs with view binding, which can wrap the layout in a
 * decorated card. The presenter receives mvpView in onAttach, is cleared in onDestroyView and
 * loses its view in onDetach. The fragment is registered on the event bus only between onResume
 * and onPause, and it reposts activity and permission results there as events. onResume also logs
 * screenName and sizes the window, while onViewCreated calls setupViews.
 */
package app.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import org.greenrobot.eventbus.EventBus
import app.inject.factory.ContextResources
import app.injection.activity.Navigator
import pepper.results.PepperResults.ActivityResult
import pepper.results.PepperResults.PermissionResult
import ui.UiDecorator
import app.util2.SystemUiHelper
import analytics.AnalyticsManager
import com.google.android.material.card.MaterialCardView
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<V : BaseView, T : BasePresenter<V>, VB : ViewBinding> : DialogFragment() {

    @Inject
    lateinit var navigationCallback: Navigator

    @Inject
    lateinit var uiDecorator: UiDecorator

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var storageHelper: PepperStorageHelper

    @Inject
    lateinit var resourceManager: ContextResources

    @Inject
    lateinit var presenter: T

    private val dimenPixelSize: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.dialog_height)
    }

    open val cornerRadius: Float by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics)
    }

    private var bindingOrNull: VB? = null
    val binding: VB get() = bindingOrNull as VB

    /**
     * This is cleared rather than disposed in onDestroyView, so it can be reused when the view is
     * recreated.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * When true, the binding root is returned as the dialog content without the card wrapper.
     */
    open val isBareLayout: Boolean get() = false

    /**
     * Whether the dialog's width leaves a side margin on both edges of the screen.
     */
    open val hasSidePadding: Boolean get() = true

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    abstract val screenName: String

    abstract val mvpView: V

    abstract fun setupViews()

    open val dialogHeight: Int get() = dimenPixelSize

    /**
     * Defaults to wrap-content here, so dialogHeight applies only when a subclass returns false.
     */
    open val isWrapContentHeight: Boolean get() = true

    /**
     * This is null when the fragment is not attached, and the cast throws ClassCastException if
     * the host is not a BaseActivity.
     */
    val baseActivity: BaseActivity<*, *, *>?
        get() = activity as BaseActivity<*, *, *>?

    fun showMessage(message: String?) {
        // childFragmentManager throws when the fragment is not attached, so in that case the
        // message is dropped.
        if (isAdded) {
            SystemUiHelper.showErrorDialog(message, childFragmentManager)
        }
    }

    fun showMessageWithButton(message: String?, onBtnClickListener: View.OnClickListener?) {
        if (isAdded) {
            SystemUiHelper.showErrorDialog(message, childFragmentManager, onBtnClickListener)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to the bus so that whichever subscribers are registered at that
        // moment can react; while paused, this fragment is not among them.
        eventBus.post(ActivityResult(requestCode, resultCode, data))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mvpView is read at attach time, so subclasses must be able to supply it before any view
        // exists.
        presenter.attachView(mvpView)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.apply {
            this.requestFeature(Window.FEATURE_NO_TITLE)
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog?.setCanceledOnTouchOutside(true)
        // Both branches inflate without attaching to the container; the card branch then adds the
        // root as the card's only child.
        return if (isBareLayout) {
            bindingOrNull = bindingInflater(inflater, container, false)
            bindingOrNull?.root
        } else {
            val materialCardView = MaterialCardView(requireContext()).apply {
                uiDecorator.decorateCard(this)
                preventCornerOverlap = false
            }
            bindingOrNull = bindingInflater(inflater, container, false)
            val root = bindingOrNull?.root?.apply { background = null }
            materialCardView.addView(root)

            container?.addView(materialCardView)

            materialCardView
        }
    }

    override fun onDestroyView() {
        presenter.clear()
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with onAttach so that the presenter holds no view once the fragment leaves its
        // activity.
        presenter.attachView(null)
    }

    override fun onPause() {
        eventBus.unregister(this)
        super.onPause()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        eventBus.post(PermissionResult(requestCode, permissions, grantResults))
    }

    /** The screen is itself a subscriber of the results it posts, while it is registered on the bus. */
    @org.greenrobot.eventbus.Subscribe
    fun onActivityResultEvent(event: ActivityResult) = Unit

    override fun onResume() {
        // EventBus registration throws unless the class declares a @Subscribe method, which the
        // no-op onActivityResultEvent provides.
        eventBus.register(this)
        super.onResume()
        if (activity != null) {
            AnalyticsManager.onScreenViewed(screenName)
        }
        dialog?.window?.apply {
            val height = if (isWrapContentHeight) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                dialogHeight
            }
            // Uses the same sizing as the card dialogs, screen width less twice the corner radius
            // with side padding, e.g. 720 - 2 * 24 = 672 px at density 1.5.
            setLayout(
                    (resources.displayMetrics.widthPixels - (if (hasSidePadding) (cornerRadius.toInt() * 2) else 0)),
                    height
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }

    fun addDisposable(disposable: Disposable) { disposables.add(disposable) }

    companion object {
        private fun doNothing() {}
    }

}
