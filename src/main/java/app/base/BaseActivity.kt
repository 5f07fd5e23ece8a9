package app.base

import analytics.ActivityEventHandler
import analytics.AnalyticsManager
import analytics.LogoutManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import app.disposable.hideKeyboardForActivity
import app.globals.GlobalScopes
import app.holder2.TemplatedUiSettings
import app.inject.factory.ConfigDataManager
import app.injection.activity.FragmentNavigationManager
import app.injection.activity.Navigator
import app.localization.LocalizedContextWrapper
import app.util2.SystemUiHelper
import com.elnono.base.data.source.PepperStorageHelper
import org.greenrobot.eventbus.EventBus
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.test.espresso.IdlingResource
import pepper.results.PepperResults as ResultEvents
import ui.UiDecorator
import java.util.Stack
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

/**
 * Base visual component to use with MVP structure.
 * Works to provide basic logic and UI for all MVP activities.
 *
 * @param <V> [BaseView].
 * @param <T> [BasePresenter].
 * @param <VB> Binding class.
 */
abstract class BaseActivity<V : BaseView, T : BasePresenter<V>, VB : ViewBinding> :
    AppCompatActivity(), FragmentNavigationManager.BackStackListener {

    /** Class that performs the logic for this MVP activity. */
    @Inject
    lateinit var presenter: T

    /** Main event bus used to send and receive events between classes. */
    @Inject
    lateinit var eventBus: EventBus

    /** Used to perform all fragment navigation tasks. */
    @Inject
    lateinit var fragmentNavigationManager: FragmentNavigationManager

    /** Used to navigate to any screen from everywhere. */
    @Inject
    lateinit var navigationCallback: Navigator

    /** Utility used to decorate the UI. */
    @Inject
    lateinit var uiDecorator: UiDecorator

    /** Global PepperStorageHelper used in everywhere. */
    @Inject
    lateinit var storageHelper: PepperStorageHelper

    /** Global TemplatedUiSettings used in everywhere. */
    @Inject
    lateinit var templatedUiSettings: TemplatedUiSettings

    /** To listen to logout calls from any time. */
    @Inject
    lateinit var logoutManager: LogoutManager

    /** Handles global app events. */
    @Inject
    lateinit var globalEventHandler: ActivityEventHandler

    /** Gives access to configuration data. */
    @Inject
    lateinit var configDataManager: ConfigDataManager

    /** Scope taken from [GlobalScopes] on every access. */
    @VisibleForTesting
    val component: IdlingResource
        get() = GlobalScopes.INSTANCE.scope

    val navigator: FragmentNavigationManager.BackStackListener
        get() = this

    /** Contains all dialogs that must be present but activity or fragment is not started yet. */
    private val pendingDialogs = Stack<DialogFragment>()

    /** The layout resource of the activity. */
    abstract fun getLayoutResource() : Int

    abstract val bindingInflater: ((LayoutInflater) -> ViewBinding)?

    private var binding: ViewBinding? = null

    /**
     * Returns the toolbar of the activity, if any.
     *
     * @return the Toolbar.
     */
    open val toolbar: Toolbar?
        get() = null

    /** Reports the current screen to analytics. */
    fun setScreenTitle() {
        AnalyticsManager.onScreenViewed(getScreenTitle())
    }

    /**
     * Returns the screen name reported to analytics.
     *
     * @return The screen name.
     */
    abstract fun getScreenTitle() : String

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // With a null inflater the binding stays null and the layout resource is set as the content view.
        binding = bindingInflater?.invoke(layoutInflater)
        binding?.let {
            it.root?.let { setContentView(it) }
        }
        if (binding == null) setContentView(getLayoutResource())

        // Report the screen to analytics.
        setScreenTitle()

        // Attach the view to the presenter.
        presenter.attachView(getViewModel())

        // Runs after the content view is set and the presenter has its view, so subclasses can
        // find views and call the presenter.
        initViews()

        // Decorates the window and sets its background colour.
        uiDecorator.decorateWindow(this.window)
        // The window background comes from the decorator's colour, applied after the window is
        // decorated.
        window.setBackgroundDrawable(ColorDrawable(uiDecorator.windowBackgroundColor()))
        globalEventHandler.registerLifecycleObserver()
        // Not recursive: only fragments held directly by supportFragmentManager are tracked, not
        // child fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, false)
    }

    /**
     * This method gets called from [onCreate] once the content view is set. So you can init any views in this method.
     */
    abstract fun initViews()

    /**
     * Returns the ViewModel associated with this activity.
     *
     * @return the ViewModel.
     */
    abstract fun getViewModel(): V

    open fun onFragmentChanged(fragment: BaseFragment<*, *, *>?) {}

    /**
     * Listen for fragments changes.
     */
    private val fragmentCallbacks: FragmentManager.FragmentLifecycleCallbacks = object :
        FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDetached(
            fm: FragmentManager,
            fragment: Fragment
        ) {
            // Detaches of any other fragment type report nothing.
            if (fragment !is DialogFragment)
                return
            val fragments = fm.fragments
            if (fragments.isNotEmpty()) {
                // Fragment was removed but stack still contains at least one fragment
                // which will be shown.
                val resumedFragment = fragments[fragments.size - 1]
                if (resumedFragment is BaseFragment<*, *, *>) {
                    // Report the screen of the fragment now shown.
                    AnalyticsManager.onScreenViewed(resumedFragment.getScreenName())
                }
            } else {
                // Report the activity screen again as there are no fragments
                // and this fragment was the last.
                setScreenTitle()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The presenter is cleared only after the platform teardown in super has run.
        presenter.clear()
        // No further need to keep dialogs since we are leaving already.
        pendingDialogs.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only subscribers registered at this moment receive the result; this activity itself is
        // registered only between onStart and onStop.
        eventBus.post(ResultEvents.ActivityResult(requestCode, resultCode, data))
    }

    /** The activity is itself a subscriber of the results it posts (above), while it is started. */
    @org.greenrobot.eventbus.Subscribe
    fun onActivityResultEvent(event: ResultEvents.ActivityResult) = Unit

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Hide keyboard if there is any.
            hideKeyboardForActivity()
            // The home button acts as back, with the keyboard hidden first; the return value still
            // comes from super.
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun attachBaseContext(newBase: Context) {
        // Every base context is wrapped before super sees it, so resources resolve through the
        // localized wrapper.
        super.attachBaseContext(LocalizedContextWrapper(newBase))
    }

    open fun onScreenTitleChanged(title: String?) {}

    /**
     * Shows an error dialog.
     *
     * @param message information notice
     */
    fun showMessage(message: String?) {
        SystemUiHelper.showErrorDialog(message, supportFragmentManager)
    }

    /**
     * Shows an error dialog with a title.
     *
     * @param title   information title
     * @param message information notice
     */
    fun showTitledMessage(title: String?, message: String?) {
        SystemUiHelper.showErrorDialogWithTitle(title, message, supportFragmentManager)
    }

    /**
     * Shows the dialog, or keeps it until the activity is started.
     *
     * @param dialog the dialog with all its properties
     */
    fun showDialog(dialog: DialogFragment) {
        showDialogWhenStarted(dialog)
    }

    /**
     * If activity is started, we show the dialog immediately, if not, we store the dialog and show when
     * activity gets resumed again (see [onResume]).
     *
     * @param dialog The dialog to show.
     */
    fun showDialogWhenStarted(dialog: DialogFragment) {

        // Dialogs shown before STARTED are queued and shown from onResume, not onStart.
        if (lifecycle.currentState.isAtLeast(
                Lifecycle.State.STARTED
            )
        ) {
            SystemUiHelper.showDialogSafely(dialog, supportFragmentManager)
        } else {
            pendingDialogs.add(dialog)
        }
    }

    public override fun onStart() {
        super.onStart()
        // Registration here is paired with onStop, so this activity and logoutManager get bus
        // events only while the activity is started.
        eventBus.register(this)
        eventBus.register(logoutManager)
    }

    /** Shows a dialog that was triggered when the activity was not started (see [showDialog]). */
    fun showPendingDialogs() {
        // A copy is taken and the stack cleared first, so dialogs queued again while this loop
        // runs go into the emptied stack and do not change the list being walked. Dialogs are
        // shown oldest first.
        val dialogsToShow: List<DialogFragment> = ArrayList<DialogFragment>(pendingDialogs)
        // Good to clear the list and add again if new pending dialogs were triggered during
        // this procedure.
        pendingDialogs.clear()
        for (dialog in dialogsToShow) {
            showDialogWhenStarted(dialog)
        }
    }

    public override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
        eventBus.unregister(logoutManager)
    }

    public override fun onResume() {
        super.onResume()
        showPendingDialogs()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        eventBus.post(
            ResultEvents.PermissionResult(
                requestCode,
                permissions,
                grantResults
            )
        )
    }

    fun getBinding() : VB {
        // Unchecked cast: VB must match what bindingInflater builds.
        return binding as VB
    }
}
