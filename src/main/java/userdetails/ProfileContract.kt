/*
 * Contract between the profile screen and its presenter. ProfileViewModel, a BasePresenter of
 * ProfileView, exposes the user, loading and contact-channel flows, a mutable birth date and
 * mutable e-mail and phone flows, and actions to load, refresh, reload, clear or log out.
 * ProfileView receives the values to show and the loading state.
 */
package userdetails

import app.base.BasePresenter
import app.base.BaseView
import com.dorvono.peppersdk.model.users.User
import credentials.CredentialType as ProviderType
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import pepper.results.PepperResults

interface ProfileContract {

    /**
     * Presenter side: setters push form input, and the flows expose state to the view.
     */
    abstract class ProfileViewModel : BasePresenter<ProfileView>() {
        abstract val user: Flow<User>
        abstract val isLoading: Flow<Boolean>
        abstract val isNotificationsEnabled: Flow<Boolean>
        abstract val isEmailEnabled: Flow<Boolean>
        abstract val isPhoneEnabled: Flow<Boolean>
        abstract val isSmsEnabled: Flow<Boolean>
        abstract val birthDate: MutableStateFlow<Date?>

        abstract fun setBirthDate(date: Date?)
        abstract fun clearUser()
        abstract fun logout()
        abstract fun refresh()
        abstract fun setEmail(email: String)
        abstract fun setPhone(phone: String)
        /**
         * These return MutableStateFlow, so a caller can also write the value back, not only
         * observe it.
         */
        abstract fun getEmail(): MutableStateFlow<String>
        abstract fun getPhone(): MutableStateFlow<String>
        abstract fun reload()
        abstract fun clearForm()
        abstract fun setPrivacyOption(privacyOption: PepperResults.UserResult)
        abstract fun loadProfile()
    }

    interface ProfileView : BaseView {
        fun showName(name: String)
        fun showBirthDate(date: Date)
        fun showEmailError(string: String)
        fun showPhone(phone: String)
        /**
         * The privacy choice may be null, and its type is the credentials CredentialType, imported
         * here as ProviderType.
         */
        fun showPrivacy(privacyOption: ProviderType?)
        fun showLoading()
        fun hideLoading()
    }
}
