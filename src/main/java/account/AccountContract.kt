package account

import app.base.BasePresenter
import app.base.BaseView
import app.menu2.MenuItem2
import com.dorvono.peppersdk.model.users.User
import kotlinx.coroutines.Deferred

/**
 * Contract between the account page and its presenter: the sections and the user are loaded
 * once, and a section tap opens its screen or starts the logout.
 */
interface AccountContract {

    interface View : BaseView {
        fun showLogoutDialog()
        fun showLogoutErrorDialog()
        fun showChangePhotoDialog()
        fun openUserDetails()
        fun openHistory()
        fun openPreferences()
        fun openPaymentMethods()
        fun openUserProfile()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract val sectionsState: Deferred<List<MenuItem2>>
        abstract val userState: Deferred<User?>
        abstract fun onSectionSelected(section: MenuItem2)
        abstract fun onUserProfileClicked()
        abstract fun onLogoutClicked()
        abstract fun logout()
    }
}
