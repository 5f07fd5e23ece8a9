package app.injection.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.base.BaseFragment
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.injection.locationdetails.LocationDetailsFragment
import app.locations.LocationsFragment
import app.fragment.hilt.LocationsDialogFragment
import app.hilt.SelectedLocationFilter
import app.model.ActionType
import com.dorvono.peppersdk.model.locations.Location
import app.dialog.injection.AppUpdateDialog
import app.util2.SystemUiHelper
import com.dorvono.peppersdk.model.events.Action
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.features.main.MainActivity
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity
import dagger.hilt.android.scopes.ActivityScoped
import dialog.CustomDialog
import dialog.DialogType
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import ordering.journey.OrderJourney
import javax.inject.Inject
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity
import com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialog
import com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialogContract.OrderMode
import results.OrderResult

/**
 * The app's router: every screen reaches the others through it, each named by its class.
 */
@ActivityScoped
class Navigator @Inject constructor(
    private val activity: BaseActivity<*, *, *>,
    private val fragmentNavigationManager: FragmentNavigationManager
) {

    // Start.

    /** Restarts the app from the boot screen, the launch extras handed on. */
    fun openBoot(extras: Bundle?) {
        startClearingTask(Intent(activity, BootActivity::class.java), extras)
    }

    /** The main screen when signed in, the welcome screen when not. */
    fun openMain(extras: Bundle?) {
        val target = if (activity.storageHelper.isLoggedIn) MainActivity::class.java else WelcomeActivity::class.java
        startClearingTask(Intent(activity, target), extras)
    }

    fun showHome() {
        fragmentNavigationManager.showRoot(fragment(HOME_FRAGMENT))
    }

    /** The welcome screen's onboarding card: sign in, sign up or skip. */
    fun showOnboarding() {
        fragmentNavigationManager.showRoot(fragment(ONBOARDING_FRAGMENT))
    }

    // The home screen's calls on its host.

    fun onFragmentResumed(fragment: BaseFragment<*, *, *>) = activity.onFragmentChanged(fragment)

    fun onFragmentPaused() = activity.onFragmentChanged(null)

    /** The home layout, loaded again, is shown in a new home screen. */
    fun showContent() = showHome()

    fun showError() = showMessage(activity.getString(R.string.error_generic))

    /** The second button of the layout-update error: the error is left, the old layout stays. */
    fun onErrorDialogButtonTwoClicked() = dismissDialogs()

    private var loading: ProgressBar? = null

    /** A progress spinner over the screen while the home screen loads. */
    fun showLoading() {
        if (loading != null) return
        loading = ProgressBar(activity).also {
            activity.addContentView(it, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
        }
    }

    fun hideLoading() {
        loading?.let { (it.parent as? ViewGroup)?.removeView(it) }
        loading = null
    }

    fun onAvatarClicked() = openAccount()

    // Account.

    fun openSignIn() {
        activity.startActivity(screen(LOGIN_ACTIVITY))
    }

    fun openSignUp(pendingCredential: String? = null) {
        activity.startActivity(screen(SIGN_UP_ACTIVITY).putExtra(EXTRA_PENDING_CREDENTIAL, pendingCredential))
    }

    fun openResetPassword(credential: String?) {
        activity.startActivity(screen(RESET_PASSWORD_ACTIVITY).putExtra(EXTRA_CREDENTIAL, credential))
    }

    /** Signed in (login, reset, activation, Google): the app starts again from boot with the launch extras. */
    fun onSignedIn(extras: Bundle?) = openBoot(extras)

    fun onActivationComplete(extras: Bundle?) = openBoot(extras)

    /**
     * A Google sign-in that created the account: it is signed in already; the sign-up completion form
     * (date of birth, referral code, consents) asks what Google did not give, then starts from boot.
     */
    fun onNewAccount() {
        fragmentNavigationManager.push(fragment(GOOGLE_SIGN_UP_FRAGMENT))
    }

    /** Onboarding skipped: the main screen, as a guest. */
    fun closeOnboarding(extras: Bundle?) {
        startClearingTask(Intent(activity, MainActivity::class.java), extras)
    }

    /** The account page, the profile and the history, shown over the main screen. */
    fun openAccount() {
        fragmentNavigationManager.push(fragment(ACCOUNT_FRAGMENT))
    }

    fun openUserDetails() {
        fragmentNavigationManager.push(fragment(USER_DETAILS_FRAGMENT))
    }

    fun openHistory() {
        fragmentNavigationManager.push(fragment(HISTORY_FRAGMENT))
    }

    fun openPreferences() {
        fragmentNavigationManager.push(fragment(PREFERENCES_FRAGMENT))
    }

    /** Asks for the date of birth that the tenant requires of a signed-in user: the profile, where it is given and saved. */
    fun openDobRequest() {
        fragmentNavigationManager.push(fragment(USER_DETAILS_FRAGMENT))
    }

    /** The debug screen: where the app takes the device to be. */
    fun openDebug() {
        fragmentNavigationManager.push(fragment(DEBUG_FRAGMENT))
    }

    fun openPaymentMethods() {
        fragmentNavigationManager.push(fragment(PAYMENT_METHODS_FRAGMENT))
    }

    /** Asks a signed-out user to sign in, opening sign-in from the dialog's first button. */
    fun showSignInRequiredDialog() {
        val dialog = CustomDialog.newInstance(
            DialogType.DIALOG_MESSAGE,
            activity.getString(R.string.sign_in_required_title),
            activity.getString(R.string.sign_in_required_text)
        )
        dialog.buttonOneText = activity.getString(R.string.sign_in_required_button)
        dialog.buttonOneClickListener = android.view.View.OnClickListener { openSignIn() }
        showCustomDialog(dialog)
    }

    /**
     * Shows the add-credential dialog (the profile's "add e-mail or phone"); completes once a
     * credential is added, and errors when the dialog is closed before.
     */
    fun confirmAction(): Completable {
        val dialog = fragment(ADD_CREDENTIAL_FRAGMENT) as DialogFragment
        showCustomDialog(dialog)
        return Completable.wrap(dialog as CompletableSource)
    }

    /** The delete-account dialog's other button: the dialogs close and the profile stays. */
    fun onDeleteAccountDialogButtonClick() = dismissDialogs()

    // Locations and ordering.

    /** Orders at the location: at the table when the order has one, else ahead. */
    fun openLocation(locationId: String, hasTable: Boolean, hasPreorder: Boolean) {
        val journey = if (hasTable || !hasPreorder) OrderJourney.ORDER_TO_TABLE else OrderJourney.PREORDER
        activity.startActivity(orderScreen(locationId, journey))
    }

    /** A location's details (the locations list, the home tiles). */
    fun showLocation(locationId: String) {
        fragmentNavigationManager.push(LocationDetailsFragment.newInstance(locationId))
    }

    /**
     * The locations map and list for these action types and filters. With [onSelected] it is a
     * picker: a chosen location's id is handed on, and closing it calls [onCancelled]. The list is
     * always shown here, so [forcePicker] (a single-location app's caller asking for it) changes nothing.
     */
    fun showLocations(
        vararg actionTypes: ActionType,
        filters: List<SelectedLocationFilter>? = null,
        forcePicker: Boolean = false,
        onSelected: ((String) -> Unit)? = null,
        onCancelled: (() -> Unit)? = null
    ) {
        val fragment = LocationsFragment.newInstance(filters, false, *actionTypes)
        onSelected?.let { selected -> fragment.setOnLocationSelectedListener { selected(it.id) } }
        fragment.setOnCloseListener(onCancelled)
        fragmentNavigationManager.push(fragment)
    }

    /** The locations list as a picker of one location (check-in at a chosen location). */
    fun showItemList(
        actionTypes: Array<ActionType>,
        multiSelect: Boolean,
        onItemSelected: (Location) -> Unit,
        onCancelled: () -> Unit
    ) {
        val fragment = LocationsFragment.newInstance(null, false, *actionTypes)
        fragment.setOnLocationSelectedListener(onItemSelected)
        fragment.setOnCloseListener(onCancelled)
        fragmentNavigationManager.push(fragment)
    }

    /** The nearby locations on a map to check in at, with the choices around it. */
    internal fun showLocationPicker(
        actionType: ActionType,
        locations: List<Location>,
        showLocationDisabledWarning: Boolean,
        showImprovePermission: Boolean,
        onLocationSelected: (Location) -> Unit,
        onSelectFromList: () -> Unit,
        onImprovePermission: () -> Unit
    ): LocationsDialogFragment {
        val dialog = LocationsDialogFragment.newInstance(locations, actionType, showLocationDisabledWarning, showImprovePermission)
        dialog.locationSelectedListener = onLocationSelected
        dialog.pickAnotherListener = onSelectFromList
        dialog.elevatePermissionsListener = onImprovePermission
        showCustomDialog(dialog)
        return dialog
    }

    /** Leaves the open-or-join tab screen. */
    fun closeTab() = navigateBack()

    /** A tab needs a saved card first: the payment methods. */
    fun onPaymentMethodRequired() = openPaymentMethods()

    /** The location's menu, to order ahead. */
    fun openLocationMenu(locationId: String) {
        activity.startActivity(orderScreen(locationId, OrderJourney.PREORDER))
    }

    /** The bill of the order a tab or table payment obtained. */
    fun onOrderObtained(orderId: String) {
        activity.startActivity(screen(BILL_ACTIVITY).putExtra(EXTRA_ORDER_ID, orderId))
    }

    /** The details of an action of the user's history. */
    fun performAction(action: Action) {
        fragmentNavigationManager.push(fragment(ACTION_DETAILS_FRAGMENT, bundleOf(ARG_ACTION to action)))
    }

    /** The order an action of the history belongs to. */
    fun performOrderAction(orderId: String, action: Action) {
        fragmentNavigationManager.push(
            fragment(ORDER_DETAIL_FRAGMENT, bundleOf(ARG_ORDER_ID to orderId, ARG_ORDER_ACTION to action))
        )
    }

    // Ordering and paying at a table (the home tiles).

    /** Asks for the table at [location]; emits the order started there, or nothing if the dialog closes. */
    fun startTableOrder(location: Location): Maybe<OrderResult> = startOrderInput(location, OrderMode.OTT)

    /** Asks for the table or check at [location]; emits the bill found, or nothing if the dialog closes. */
    fun startPayAtTable(location: Location): Maybe<OrderResult> = startOrderInput(location, OrderMode.PAT)

    private fun startOrderInput(location: Location, mode: OrderMode): Maybe<OrderResult> {
        val dialog = StartOrderInputDialog.newInstance(location, mode)
        showCustomDialog(dialog)
        return dialog.resultMaybe.cast(OrderResult::class.java)
    }

    /** The location's menu to order to [table], opened on the tile's product or group when it names one. */
    fun openTableOrder(locationId: String, table: String?, menu: String?, focusData: focus.FocusData?) {
        activity.startActivity(
            orderScreen(locationId, OrderJourney.ORDER_TO_TABLE)
                .putExtra(EXTRA_TABLE_ID, table)
                .putExtra(EXTRA_FOCUS_ACTION, focusData?.focusAction)
        )
    }

    /** A stamp card award: its card, to collect stamps at the counter. */
    fun showStampCard(award: com.dorvono.peppersdk.model.awards.Award) {
        val dialog = fragment(STAMP_CARD_DIALOG, bundleOf(ARG_AWARD to award)) as DialogFragment
        showCustomDialog(dialog)
    }

    /** The bill of an open tab. */
    fun openBill(orderId: String) = BillMainActivity.launch(activity, orderId)

    /** The bill found at a table, to pay. */
    fun openPayAtTable(orderId: String) = BillMainActivity.launch(activity, orderId)

    // Links.

    fun openUrl(url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            openUrlInApp(url)
        }
    }

    /** A link opened in the app: a PDF in the PDF viewer, a page in an app for it, else in the in-app browser. */
    fun openUrlInApp(url: String) {
        app.util2.UrlOpener.openUrl(activity, url, true)
    }

    /** Opens the link an error message carries, if it is one. */
    fun openLink(link: String?) {
        if (link != null && Uri.parse(link).scheme?.startsWith("http") == true) openUrl(link)
    }

    fun dialPhone(phoneNumber: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
        } catch (e: Exception) {
            showMessage(phoneNumber)
        }
    }

    // Back stack.

    /** Back to the previous screen of the activity, or out of the activity from its first. */
    fun navigateBack(result: Any? = null) {
        if (!fragmentNavigationManager.popBackStack()) activity.finish()
    }

    fun onBackPressedAction() {
        activity.onBackPressedDispatcher.onBackPressed()
    }

    fun clearBackStack() {
        fragmentNavigationManager.clearBackStack()
    }

    // Messages and dialogs.

    fun showMessage(message: String?) {
        activity.showMessage(message)
    }

    fun showCustomMessage(title: String?, message: String?) {
        activity.showTitledMessage(title, message)
    }

    fun showCustomDialog(dialog: DialogFragment) {
        SystemUiHelper.showDialogSafely(dialog, activity.supportFragmentManager)
    }

    /** A required app update: the update dialog, which can't be skipped. */
    fun showVersionUpdate(listener: AppUpdateDialog.DismissListener?) {
        showCustomDialog(AppUpdateDialog.newInstance(true, listener))
    }

    fun dismissDialogs() {
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .forEach { it.dismissAllowingStateLoss() }
    }

    // uikit: the marketing opt-in dialog's second button opens the app's notification settings.
    fun onMarketingPrefsDialogAction() {
        activity.startActivity(
            Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, activity.packageName)
        )
    }

    // uikit: where the home tiles go (CTAListenerFactory).

    /** Asks a user with no saved card to add one: the first button adds it, the second declines, closing cancels. */
    fun showAddCardSoftDialog(onDeclined: () -> Unit, onAddCard: () -> Unit, onCancelled: () -> Unit) {
        val dialog = CustomDialog.newInstance(
            DialogType.DIALOG_MESSAGE,
            activity.getString(R.string.add_card_title),
            activity.getString(R.string.add_card_text)
        )
        dialog.buttonOneText = activity.getString(R.string.add_card_button)
        dialog.buttonOneClickListener = android.view.View.OnClickListener { onAddCard(); openPaymentMethods() }
        dialog.buttonTwoText = activity.getString(R.string.add_card_later_button)
        dialog.buttonTwoClickListener = android.view.View.OnClickListener { onDeclined() }
        dialog.isCancelable = false
        showCustomDialog(dialog)
    }

    fun showAward(award: com.dorvono.peppersdk.model.awards.Award) {
        showCustomDialog(fragment(REWARD_DETAILS_FRAGMENT, bundleOf(ARG_AWARD to award)) as DialogFragment)
    }

    /** The preferences screen, where marketing and notification settings are changed. */
    fun showUserPreferences(notificationsEnabled: Boolean, onMarketingChanged: (Boolean) -> Unit, onClosed: () -> Unit) {
        openPreferences()
    }

    fun showVouchers() {
        fragmentNavigationManager.push(fragment(VOUCHERS_FRAGMENT))
    }

    fun showReferral() {
        fragmentNavigationManager.push(fragment(REFERRAL_FRAGMENT))
    }

    /** A location's "more info" link: its website, else its share link. */
    fun showMoreInfo(shareUrl: String?, websiteUrl: String?) {
        (websiteUrl ?: shareUrl)?.let(::openUrl)
    }

    /** Opens or joins a tab at the location. */
    fun showStartTab(locationId: String) {
        fragmentNavigationManager.push(fragment(START_TAB_FRAGMENT, bundleOf(ARG_LOCATION_ID to locationId)))
    }

    /** A content tile's own page. */
    fun showModule(properties: com.dorvono.peppersdk.model.view.ModuleItemProperties?) {
        fragmentNavigationManager.push(fragment(CONTENT_FRAGMENT, bundleOf(ARG_MODULE_PROPERTIES to properties)))
    }

    /** A server-defined screen of the home layout. */
    fun showScreen(screen: com.dorvono.peppersdk.model.view.Screens?, id: String?) {
        showHome()
    }

    /** The order in progress (ahead or at a table). */
    fun showOrder(order: com.dorvono.peppersdk.model.order.OrderV4) {
        fragmentNavigationManager.push(fragment(ACTIVE_ORDER_FRAGMENT, bundleOf(ARG_ORDER to order)))
    }

    /** The location's menu to order ahead, opened on the tile's product or group when it names one. */
    fun openPreOrderStep(locationId: String, focusData: focus.FocusData?) {
        activity.startActivity(
            orderScreen(locationId, OrderJourney.PREORDER).putExtra(EXTRA_FOCUS_ACTION, focusData?.focusAction)
        )
    }


    /** A product's quick-add sheet: the product with the chosen quantity, and whether to buy it now. */
    fun selectQuantity(product: app.menu2.CustomisableProduct, onSelected: (app.menu2.CustomisableProduct, Int, Boolean) -> Unit) {
        showCustomDialog(dialogs.SimpleProductOC2Dialog.newInstance(product) { chosen, count, buyNow -> onSelected(chosen, count, buyNow) })
    }

    /** Asks whether to order ahead (true) or at the table (false); empty when the picker is closed. */
    fun showOrderTypePicker(): io.reactivex.Maybe<Boolean> = io.reactivex.Maybe.create { emitter ->
        val picker = app.dialog.injection.ScenarioHolder.newInstance { source ->
            if (source == null) emitter.onComplete()
            else emitter.onSuccess(source == app.dialog.injection.ScenarioHolder.ScenarioSource.PREORDER)
        }
        showCustomDialog(picker)
        emitter.setCancellable { picker.dismissAllowingStateLoss() }
    }

    private fun startClearingTask(intent: Intent, extras: Bundle?) {
        extras?.let(intent::putExtras)
        activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        activity.finish()
    }

    private fun screen(className: String): Intent = Intent().setClassName(activity, className)

    private fun orderScreen(locationId: String, journey: OrderJourney): Intent =
        screen(ORDER_ACTIVITY).putExtra(EXTRA_LOCATION, locationId).putExtra(EXTRA_MODE, journey)

    private fun fragment(className: String, arguments: Bundle? = null): Fragment =
        activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, className)
            .apply { this.arguments = arguments }

    /** The terms and the privacy policy (legal links), as markdown pages over the current screen. */
    fun showTerms() = fragmentNavigationManager.push(fragment(markdown.MarkdownFragment::class.java.name, bundleOf("type" to analytics.EventDispatcher.MarkdownType.ASSET_TERMS)))

    fun showPrivacy() = fragmentNavigationManager.push(fragment(markdown.MarkdownFragment::class.java.name, bundleOf("type" to analytics.EventDispatcher.MarkdownType.ASSET_PRIVACY)))

    private companion object {
        val HOME_FRAGMENT: String = app.home.injection.HomeFragment::class.java.name
        val ONBOARDING_FRAGMENT: String = onboarding.OnboardingFragment::class.java.name
        val LOGIN_ACTIVITY: String = com.elnono.tenants.tenantname.features.auth.login.main.LoginActivity::class.java.name
        val SIGN_UP_ACTIVITY: String = com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity::class.java.name
        val RESET_PASSWORD_ACTIVITY: String = com.elnono.tenants.tenantname.features.auth.reset.main.ResetPassActivity::class.java.name
        val ACCOUNT_FRAGMENT: String = account.AccountFragment::class.java.name
        val USER_DETAILS_FRAGMENT: String = userdetails.UserDetailsFragment::class.java.name
        val HISTORY_FRAGMENT: String = actionslist.ActionsListFragment::class.java.name
        val ADD_CREDENTIAL_FRAGMENT: String = app.login.AddSecondaryCredentialFragment::class.java.name
        val GOOGLE_SIGN_UP_FRAGMENT: String = app.auth.googlesignup.GoogleSignUpConfirmationFragment::class.java.name
        val PREFERENCES_FRAGMENT: String = app.ui.tip.PreferencesFragment::class.java.name
        val DEBUG_FRAGMENT: String = debug.DebugFragment::class.java.name
        val PAYMENT_METHODS_FRAGMENT: String = payment.methoddetails.PaymentMethodDetailsFragment::class.java.name
        val ORDER_ACTIVITY: String = com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity::class.java.name
        val BILL_ACTIVITY: String = com.elnono.tenants.tenantname.features.bill.main.BillMainActivity::class.java.name
        const val BROWSER_ACTIVITY = "com.elnono.tenants.tenantname.features.main.browser.BrowserActivity"
        val ACTION_DETAILS_FRAGMENT: String = ui.actiondetails.ActionDetailsFragment::class.java.name
        val ORDER_DETAIL_FRAGMENT: String = orderdetail.OrderDetailOc2Fragment::class.java.name
        val REWARD_DETAILS_FRAGMENT: String = app.donation.RewardDetailsDialogFragment::class.java.name
        val VOUCHERS_FRAGMENT: String = vouchers.VouchersFragment::class.java.name
        val REFERRAL_FRAGMENT: String = app.referral.ReferralFragment::class.java.name
        val START_TAB_FRAGMENT: String = com.elnono.tenants.tenantname.features.tabs.start_tab.StartTabFragment::class.java.name
        val CONTENT_FRAGMENT: String = app.banner.NativeBannerFragment::class.java.name
        val ACTIVE_ORDER_FRAGMENT: String = activeorder.ActiveOrderOC2Fragment::class.java.name
        const val ARG_AWARD = "award"
        val STAMP_CARD_DIALOG: String = app.injection.PhysicalStampAwardDialog::class.java.name
        const val EXTRA_TABLE_ID = "tableId"
        const val EXTRA_FOCUS_ACTION = "focusAction"
        const val ARG_LOCATION_ID = "location_id"
        const val ARG_MODULE_PROPERTIES = "ModuleItemProperties"
        const val ARG_ORDER = "order"

        // The extras and arguments each of those screens reads.
        const val EXTRA_PENDING_CREDENTIAL = "pending_credential"
        const val EXTRA_CREDENTIAL = "credential"
        const val EXTRA_LOCATION = "location"
        const val EXTRA_MODE = "mode"
        const val EXTRA_ORDER_ID = "order_id"
        const val EXTRA_URL = "EXTRA_URL"
        const val ARG_ACTION = "action"
        const val ARG_ORDER_ID = "ARG_ORDER_ID"
        const val ARG_ORDER_ACTION = "ARG_ORDER_ACTION"
    }
}
