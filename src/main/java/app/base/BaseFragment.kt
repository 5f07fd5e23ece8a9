package app.base

import analytics.AnalyticsManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.elnono.base.data.source.PepperStorageHelper
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import dialog.CustomDialog
import dialog.DialogType
import org.greenrobot.eventbus.EventBus
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Stack
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.injection.activity.Navigator
import pepper.results.PepperResults as ResultEvents
import androidx.appcompat.app.AppCompatActivity
import ui.UiDecorator
import app.util2.SystemUiHelper

/**
 * Base fragment with an MVP presenter, injected dependencies, event bus registration,
 * queued dialogs and activity title updates.
 */
abstract class BaseFragment<V : BaseView, T : BasePresenter<V>, VB : ViewBinding> : Fragment() {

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
    lateinit var configDataManager: ConfigDataManager

    @Inject
    lateinit var presenter: T

    private var bindingOrNull: VB? = null

    /** Disposables cleared when the view is destroyed. */
    val disposables = CompositeDisposable()

    /** Queue for dialogs that couldn't be shown immediately. */
    private val pendingDialogs = Stack<CustomDialog>()

    /** Tracks the screen and refreshes the title once no child fragments are left. */
    private val fragmentCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            // An empty list means the last child has detached and this fragment is showing again,
            // so the screen is re-tracked and the title restored.
            if (fm.fragments.isEmpty()) {
                trackScreen()
                updateActivityTitle()
            }
        }
    }

    // ---------- Abstract contracts ----------
    abstract fun onViewReady()
    abstract fun getMvpView(): V
    abstract fun getScreenName(): String
    abstract fun getActivityTitle(): String?
    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    // ---------- Public API ----------

    /**
     * Returns BaseActivity if attached, else null.
     */
    fun getBaseActivity(): BaseActivity<*, *, *>? = activity as BaseActivity<*, *, *>?

    /** Binding of the current view; throws when no view has been created. */
    val viewBinding: VB
        get() = bindingOrNull as VB

    /** The same binding, under the name most screens read. */
    val binding: VB
        get() = bindingOrNull as VB

    /**
     * Check this before reading viewBinding outside the view's lifetime.
     */
    val isBindingInitialized: Boolean
        get() = bindingOrNull != null

    // ---------- Lifecycle ----------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only direct children are watched (non-recursive). The callback is removed in onDestroy.
        childFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallback, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppCompatActivity) {
            // The coroutine runs on the host's scope and waits until this fragment is at least
            // CREATED before setting the title.
            context.lifecycleScope.launch(Dispatchers.Main) {
                lifecycle.withCreated { updateActivityTitle() }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The fragment manager attaches the root itself, so attachToParent stays false.
        bindingOrNull = getBindingInflater()(inflater, container, false)
        return bindingOrNull?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view is attached before onViewReady, so presenter calls made there run at once and
        // queued actions have already run.
        presenter.attachView(getMvpView())
        onViewReady()
    }

    override fun onResume() {
        // Registered only between resume and pause, so bus events reach this fragment only while
        // it is resumed.
        eventBus.register(this)
        super.onResume()
        trackScreen()
        updateActivityTitle()
        // show pending dialogs
        drainPendingDialogs()
    }

    override fun onPause() {
        eventBus.unregister(this)
        super.onPause()
    }

    override fun onDestroyView() {
        // Pending presenter actions are dropped and subscriptions cleared before the view is
        // detached, so nothing queued runs against a later view.
        presenter.clear()
        disposables.clear()
        // Dialogs still queued when the view goes away are discarded.
        pendingDialogs.clear()
        presenter.attachView(null)
        bindingOrNull = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        childFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallback)
    }

    // ---------- Navigation & Result Handling ----------
    /** The screen is itself a subscriber of the results it posts, while it is registered on the bus. */
    @org.greenrobot.eventbus.Subscribe
    fun onActivityResultEvent(event: ResultEvents.ActivityResult) = Unit

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        eventBus.post(ResultEvents.ActivityResult(requestCode, resultCode, data))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        eventBus.post(ResultEvents.PermissionResult(requestCode, permissions, grantResults))
    }

    // ---------- Activity title updates ----------
    fun updateActivityTitle() {
        getBaseActivity()?.onScreenTitleChanged(getActivityTitle())
    }

    /** Tracks this screen in analytics while an activity is attached. */
    private fun trackScreen() {
        // Skipped while detached, since the callback can fire without an activity.
        activity?.let { AnalyticsManager.onScreenViewed(getScreenName()) }
    }

    // ---------- Refresh layout setup ----------
    @CallSuper
    open fun setupRefreshLayout(refreshLayout: SwipeRefreshLayout) {
        // Default do-nothing hook
    }

    // ---------- Disposable helpers ----------
    /** Add a RxJava Disposable to the Fragment-managed CompositeDisposable. */
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    // ---------- Dialogs ----------
    fun showErrorDialog(message: String?, onBtnClickListener: View.OnClickListener? = null, cancelable: Boolean = true) {
        val dialog = CustomDialog.newInstance(DialogType.DIALOG_REST_ERROR, message)
        dialog.setButtonOneClickListener(onBtnClickListener)
        dialog.isCancelable = cancelable
        showOrQueueDialog(dialog)
    }

    /** Show dialog if attached & safe; otherwise queue until resumed. */
    /** The error dialog of a failed request, as [showErrorDialog] shows it. */
    fun showRestErrorDialog(message: String?, onBtnClickListener: View.OnClickListener? = null, cancelable: Boolean = true) =
        showErrorDialog(message, onBtnClickListener, cancelable)

    fun showOrQueueDialog(dialog: CustomDialog) {
        // Committing a dialog after the fragment manager has saved its state would throw, so such
        // dialogs wait for onResume.
        if (isAdded && !childFragmentManager.isStateSaved) {
            SystemUiHelper.showDialogSafely(dialog, childFragmentManager)
        } else {
            // Drained in onResume.
            pendingDialogs.add(dialog)
        }
    }

    private fun drainPendingDialogs() {
        // Copy and clear first, because showOrQueueDialog may queue a dialog again if state is
        // still saved, and adding to the Stack while iterating it would fail. The copy keeps the
        // order in which the dialogs were queued.
        val iterator = pendingDialogs.toList()
        pendingDialogs.clear()
        iterator.forEach { showOrQueueDialog(it) }
    }
}
