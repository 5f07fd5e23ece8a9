/*
 * Drives the account screen by choosing, once at construction, which menu sections to show and
 * loading the stored user, then turning section taps into view navigation. Logout happens in two
 * steps. onLogoutClicked picks either a blocking dialog or a confirming dialog, depending on
 * outstanding items. logout then performs the sign-out through a lazily created manager.
 */
package account

import analytics.AnalyticsManager
import analytics.LogoutManager
import app.di.provider.NavigationMenu
import app.disposable.subscribeCompletableIgnoreResult
import app.menu2.MenuItem2
import app.util2.OrderUtils
import com.elnono.base.data.source.PepperStorageHelper
import com.dorvono.peppersdk.model.users.User
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import javax.inject.Inject
import dagger.Lazy

internal class AccountPresenter @Inject constructor(
    private val storageHelper: PepperStorageHelper,
    private val accountSectionsProvider: NavigationMenu,
    private val logoutManager: Lazy<LogoutManager>,
) : AccountContract.Presenter() {

    /**
     * A getter, so the provider builds a fresh list on every read instead of caching one.
     */
    private val loggedInSections: List<MenuItem2>
        get() = accountSectionsProvider.createMenuItems()

    private val guestSections: List<MenuItem2>
        get() = accountSectionsProvider.createSignUpItems()

    /**
     * Started eagerly in the presenter's scope, off the main thread. Login state is read only once
     * here, so a later login or logout does not change the sections shown by this presenter.
     */
    override val sectionsState: Deferred<List<MenuItem2>> = scope.async(Dispatchers.Default) {
        if (storageHelper.isLoggedIn) loggedInSections else guestSections
    }

    override val userState: Deferred<User?> = scope.async(Dispatchers.Main) {
        storageHelper.user
    }

    fun onStart() {}

    override fun onSectionSelected(section: MenuItem2) {
        when (section.type) {
            MenuItem2.Type.USER_DETAILS -> runOnView { openUserDetails() }
            MenuItem2.Type.HISTORY -> runOnView { openHistory() }
            MenuItem2.Type.PREFERENCES -> runOnView { openPreferences() }
            MenuItem2.Type.PAYMENT_METHODS -> runOnView { openPaymentMethods() }
            // Logout goes through the same outstanding-items check as the dedicated logout button,
            // while any type not listed here is ignored.
            MenuItem2.Type.LOGOUT -> onLogoutClicked()
            else -> { /* nop */
            }
        }
    }

    override fun onUserProfileClicked() {
        // Guests have no profile to open, so the tap does nothing for them.
        if (storageHelper.isLoggedIn) {
            runOnView { openUserProfile() }
        }
    }

    override fun onLogoutClicked() {
        AnalyticsManager.onUserLogoutClick()
        // Outstanding items on the current tab for this user block logout, and the error dialog
        // replaces the confirmation dialog.
        if (with(OrderUtils) { storageHelper.currentTab.hasUserOutstandingItems(
                storageHelper.userId,
            ) }
        ) {
            runOnView { showLogoutErrorDialog() }
        } else {
            runOnView { showLogoutDialog() }
        }
    }

    /**
     * Signs out without repeating the outstanding-items check. The LogoutManager is created only
     * on the first call, and the resulting subscription is registered through addDisposable.
     */
    override fun logout() {
        addDisposable(
            logoutManager
                .get()
                .logout(restartApp = true, clearSessionOnError = true, showLoading = true)
                .subscribeCompletableIgnoreResult(),
        )
    }
}
