/*
 * Hosts the app's home screen. It sets up a toolbar and pull-to-refresh layout that follow
 * whichever fragment is shown, and turns incoming intents and EventBus events into navigation and
 * dialogs. onPostCreate runs the start-up order: home is shown only on a fresh start, then a
 * link's data and any notification message in the intent are handled. The refresh gesture is wired
 * to the current fragment through onFragmentChanged and stopped by an Offline event. Referral
 * outcomes are shown as dialogs by showReferralSuccess and showReferralFailure.
 */
package com.elnono.tenants.tenantname.features.main

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.base.BaseFragment
import app.model.SectionType
import app.util2.SystemUiHelper
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.ActivityHomeBinding
import dialog.CustomDialog
import dialog.DialogType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import main.hilt.HiltBaseActivity
import menu.NotificationType
import org.greenrobot.eventbus.Subscribe
import pepper.results.PepperResults

@AndroidEntryPoint
class MainActivity : HiltBaseActivity<MainContract.MainView, MainContract.Presenter, ActivityHomeBinding>(), MainContract.MainView {

    override fun getViewModel(): MainContract.MainView = this
    private val screenName: String = "MainActivity"
    private val themeRes: Int get() = R.id.t3

    override val bindingInflater: (LayoutInflater) -> ViewBinding = ActivityHomeBinding::inflate

    /**
     * JvmName keeps this getter from clashing on the JVM with the inherited getBinding() that it
     * calls.
     */
    @get:JvmName("homeBinding")
    private val binding: ActivityHomeBinding get() = getBinding()

    override fun getLayoutResource(): Int {
        return themeRes
    }

    override val toolbar: Toolbar
        get() = binding.header.toolbar

    override fun getScreenTitle(): String {
        return screenName
    }

    /**
     * With no fragment, the gesture is disabled and its listener removed. Otherwise a pull calls
     * that fragment's setupRefreshLayout, and each change replaces the previous listener.
     */
    override fun onFragmentChanged(newFragment: BaseFragment<*, *, *>?) {
        if (newFragment == null) {
            binding.refreshLayout.setOnRefreshListener(null)
            setRefreshEnabled(false)
        } else {
            setRefreshEnabled(true)
            binding.refreshLayout.setOnRefreshListener(fn@{
                newFragment.setupRefreshLayout(binding.refreshLayout)
            })
        }
    }

    override fun onScreenTitleChanged(fragmentTitle: String?) {
        val supportActionBar = supportActionBar
        // TextUtils.isEmpty treats null as empty, so a null or empty title hides the action bar
        // and clears the custom title view. The bar's own title stays off, as set in setupToolbar.
        if (!TextUtils.isEmpty(fragmentTitle)) {
            if (supportActionBar != null && !supportActionBar.isShowing) {
                supportActionBar.show()
            }
            binding.header.toolbarTitle.text = fragmentTitle
        } else {
            if (supportActionBar != null && supportActionBar.isShowing) {
                supportActionBar.hide()
            }
            binding.header.toolbarTitle.text = null
        }
    }

    private fun handleNotificationIntent() {
        val intent = intent
        // The message is shown with MESSAGE type, so no awards event is posted for it.
        if (intent.hasExtra("notificationMessage")) {
            val message = intent.getStringExtra("notificationMessage")!!
            displayPushNotificationAsDialog(PepperResults.Notification(message, NotificationType.MESSAGE))
        }
    }

    private fun handleIntentData() {
        // Links are handled only with a non-blank stored token; otherwise the data stays on the
        // intent.
        if (intent.data != null) {
            val accessToken = storageHelper.token
            if (accessToken == null || accessToken.isBlank()) return
            if (intent.data != null) {
                // The app's debug link (url_scheme://debug) opens the debug screen.
                if (intent.data?.host == "debug") navigationCallback.openDebug()
                // A code query parameter is stored as the referral code before it is claimed.
                intent.data?.getQueryParameter("code")?.let {
                    storageHelper.referralCode = it
                }
                // Clearing the data means a later call on this intent finds no link to handle.
                intent.data = null
            }
            // The stored code is claimed after every handled link, including one that carried no
            // code, so it may come from an earlier link.
            val referralCode = storageHelper.referralCode
            presenter.claimReferral(referralCode)
        }
    }

    private fun setupToolbar() {
        uiDecorator.styleTitle(binding.header.toolbarTitle)
        uiDecorator.styleLogo(binding.header.toolbarLogo)
        setSupportActionBar(binding.header.toolbar)
        val supportActionBar = supportActionBar
        supportActionBar?.setDisplayShowTitleEnabled(false)
        onScreenTitleChanged(null)
        // Keep the toolbar and the refresh indicator below the system bars
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.header.root,
        ) { _, windowInsets: WindowInsetsCompat ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The toolbar's top padding becomes the system bar inset, and the refresh spinner ends
            // one diameter below that inset. Returning the insets unconsumed lets child views
            // still receive them.
            binding.header.toolbar.setPadding(
                binding.header.toolbar.paddingLeft,
                insets.top,
                binding.header.toolbar.paddingRight,
                binding.header.toolbar.paddingBottom,
            )
            binding.refreshLayout.setProgressViewOffset(
                true,
                binding.refreshLayout.progressViewStartOffset,
                insets.top + binding.refreshLayout.progressCircleDiameter,
            )
            windowInsets
        }
    }

    override fun onBackStackChanged() {
    }

    private fun showHomeFragment() {
        navigationCallback.showHome()
    }

    @Subscribe
    fun displayPushNotificationAsDialog(notification: PepperResults.Notification) {
        val dialog = CustomDialog.newInstance(
            DialogType.DIALOG_MESSAGE,
            getString(R.string.s4), notification.message,
        )
        SystemUiHelper.showDialogSafely(dialog, supportFragmentManager)
        // A CREDIT notification also posts a result pointing to the AWARDS section.
        if (notification.notificationType == NotificationType.CREDIT) {
            eventBus.post(PepperResults.TypeResult(SectionType.AWARDS))
        }
    }

    override fun showReferralFailure(message: String?) {
        val dialog = CustomDialog.newInstance(DialogType.DIALOG_REFERRAL_FAILURE, message)
        SystemUiHelper.showDialogSafely(dialog, supportFragmentManager)
    }

    override fun navigateBack() {
        navigationCallback.navigateBack()
    }

    override fun showReferralSuccess() {
        val dialog = CustomDialog.newInstance(DialogType.DIALOG_REFERRAL_SUCCESS)
        SystemUiHelper.showDialogSafely(dialog, supportFragmentManager)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        presenter.onDetach()
        // Only on a fresh start. After recreation, savedInstanceState is non-null and the fragment
        // manager restores the fragments that were shown.
        if (savedInstanceState == null) {
            showHomeFragment()
        }
        handleIntentData()
        handleNotificationIntent()
    }

    @Subscribe
    fun onRefreshComplete(offline: PepperResults.Offline) {
        // Any Offline event stops the refresh spinner.
        binding.refreshLayout.isRefreshing = false
    }

    override fun requestDOB() {
        lifecycleScope.launch(Dispatchers.Main) {
            // withResumed waits until the activity is resumed before opening the DOB screen, and
            // lifecycleScope drops the wait if the activity is destroyed first.
            lifecycle.withResumed {
                navigationCallback.openDobRequest()
            }
        }
    }

    private fun setRefreshEnabled(newValue: Boolean) {
        // Writes isEnabled only when the value changes.
        if (binding.refreshLayout.isEnabled != newValue) {
            binding.refreshLayout.isEnabled = newValue
        }
    }

    override fun initViews() {
        setupToolbar()
        uiDecorator.styleRefreshLayout(binding.refreshLayout)
        // Refresh stays off until onFragmentChanged reports a fragment.
        setRefreshEnabled(false)
    }

}
