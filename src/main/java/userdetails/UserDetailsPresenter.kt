/*
 * Backs an editable user-profile screen: a nullable user state feeds three form states (first name
 * through getEmail(), last name through getPhone(), and the birth date), and derived flows tell
 * the view whether the form differs from the user and which controls to enable. The init collector
 * copies each new user into the form, so every user update, including the one after a successful
 * save, replaces unsaved edits. Saving chains createUpdateRequest, updateUserDetails and
 * refreshUser, then writes the refreshed user back to the state. Other actions delete the account
 * and then clear the session, or post section events and open the main screen after a
 * confirmation.
 */
package userdetails

import analytics.AnalyticsManager
import analytics.LoggingManager
import analytics.LogoutManager
import app.disposable.subscribeOnMainWithHandlers as subscribeCompletableOnMainWithError
import app.injection.activity.Navigator
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.inject.factory.ProgressDialogHelper as LoadingManager
import app.model.SectionType
import app.pepper.helper.PepperSdkHelper
import app.placeholders.Placeholder
import app.util2.OrderUtils
import app.util2.DateUtils
import org.greenrobot.eventbus.EventBus
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest
import com.dorvono.peppersdk.model.users.User
import dagger.Lazy
import pepper.results.PepperResults.TypeResult
import pepper.results.PepperResults.UserResult
import io.reactivex.Single
import java.text.ParseException
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import menu.Outcome
import kotlinx.coroutines.flow.filterNotNull
import userdetails.ProfileContract.ProfileViewModel

/**
 * logoutManager is wrapped in Lazy, so its instance is only obtained when clearForm() calls get().
 */
class UserDetailsPresenter @Inject constructor(
    private val storageHelper: PepperStorageHelper,
    private val sdkHelper: PepperSdkHelper,
    private val loadingManager: LoadingManager,
    private val resourceManager: ContextResources,
    private val configDataManager: ConfigDataManager,
    private val navigationCallback: Navigator,
    private val eventBus: EventBus,
    private val logoutManager: Lazy<LogoutManager>
) : ProfileViewModel() {

    /**
     * The form states are declared before isLoading, namesValid and the init block because those
     * read them through getEmail(), getPhone() and birthDate during construction.
     */
    private val userState = MutableStateFlow<User?>(null)
    val userFlow: Flow<User?> = userState.asStateFlow()
    /**
     * Subscribers receive nothing until a first non-null user is set.
     */
    override val user: Flow<User> = userFlow.filterNotNull()
    private val firstNameState = MutableStateFlow("")
    private val lastNameState = MutableStateFlow("")
    private val birthDateState = MutableStateFlow<Date?>(null)

    /**
     * True when the form differs from the user: for user Ann Lee, typing "Anna" gives true;
     * clearing the first name gives false even if the last name changed, since a blank first name
     * cancels the name check.
     */
    override val isLoading: Flow<Boolean> = combine(
        userFlow,
        getEmail(),
        getPhone(),
        birthDate
    ) { user, first, last, date ->
        val namesChanged = first.isNotBlank() && (
            first != user?.firstName || last != user?.lastName
        )
        // Date equality compares exact milliseconds, so a same-day date with another time still
        // counts as changed here.
        val birthDateChanged = date != null && date != user?.birthdate

        namesChanged || birthDateChanged
    }

    /**
     * Only the first-name value decides this; the last-name argument is ignored.
     */
    override val isPhoneEnabled: Flow<Boolean> = combine(
        getEmail(),
        getPhone()
    ) { first, last -> first.isNotBlank() }

    init {
        // Mirror the current user's details into the editable form fields
        scope.launch {
            // Runs for each user emission, including null, which blanks both names and the date.
            userFlow.collect { currentUserData ->
                getEmail().value = currentUserData?.firstName ?: ""
                getPhone().value = currentUserData?.lastName ?: ""
                birthDate.value = currentUserData?.birthdate
            }
        }
    }

    /**
     * Read once at construction; later config changes are not reflected.
     */
    override val isNotificationsEnabled: Flow<Boolean> = MutableStateFlow(configDataManager.isProfileSetupEnabled())
    override val isSmsEnabled: Flow<Boolean> = userFlow.map { user ->
        user?.birthdate != null
    }
    override val isEmailEnabled: Flow<Boolean> = userFlow.map { user ->
        user?.lastName?.isNotBlank() == true
    }

    override fun logout() {
        // When the current tab holds outstanding items for this user, the view only hides loading
        // and the privacy step is skipped.
        if (with(OrderUtils) { storageHelper.currentTab.hasUserOutstandingItems(
                storageHelper.userId
            ) }
        ) {
            runOnView { hideLoading() }
            return
        }

        val user = storageHelper.user
        val providerType = user?.primaryCredential?.providerType
        // providerType is null when no user is stored or it has no primary credential, and it is
        // passed on as is.
        runOnView { showPrivacy(providerType) }
    }

    override fun loadProfile() {
        if (configDataManager.isProfileSetupEnabled()) {
            // Nothing happens when profile setup is disabled, and a failed confirmation is ignored
            // without feedback.
            addDisposable(
                navigationCallback.confirmAction()
                    .subscribe(
                        {
                            onLogoutComplete()
                        },
                        { error ->
                            // no-op
                        }
                    )
            )
        }
    }

    /**
     * Both section events are posted before navigation starts.
     */
    private fun onLogoutComplete() {
        eventBus.post(TypeResult(SectionType.MARKETING))
        eventBus.post(TypeResult(SectionType.AWARDS))
        navigationCallback.openMain(null)
    }

    override val birthDate: MutableStateFlow<Date?> get() = birthDateState
    override fun getEmail(): MutableStateFlow<String> = firstNameState
    override fun getPhone(): MutableStateFlow<String> = lastNameState

    override fun setBirthDate(date: Date?) {
        birthDate.value = date
    }

    override fun clearUser() {
        // Submits directly, without the birth-date check that reload() performs first.
        submitUserUpdate()
    }

    override fun refresh() {
        val userId = storageHelper.userId.orEmpty()
        // Recorded before the login check, so it fires even for a logged-out user, with an empty
        // id when none is stored.
        AnalyticsManager.onAccountDeletionConfirmed(userId)
        if (!storageHelper.isLoggedIn) {
            return
        }

        // If no config is available, both deletion flags are passed as null.
        addDisposable(
            sdkHelper.deleteUser(
                configDataManager.getConfig()?.userDeletionSettings?.deleteLoyaltyAccountOnUserDeletion,
                configDataManager.getConfig()?.userDeletionSettings?.deletePosAccountOnUserDeletion,
                loadingManager.showBlockingLoading(R.string.deleting_account)
            )
                .doOnError { throwable ->
                    LoggingManager.logError(
                        "Failed to delete user account",
                        throwable
                    )
                }
                .subscribeCompletableOnMainWithError(
                    { clearForm() },
                    { throwable ->
                        runOnView {
                            // Failures show the throwable's message, or the generic error text
                            // when it has none.
                            showPhone(
                                throwable.message ?: resourceManager.getString(
                                    R.string.generic_error
                                )
                            )
                        }
                    }
                )
        )
    }

    override fun setEmail(firstName: String) {
        // Trimmed so that surrounding spaces do not count as a change against the stored name.
        getEmail().value = firstName.trim()
    }

    override fun setPhone(lastName: String) {
        getPhone().value = lastName.trim()
    }

    override fun reload() {
        val currentUserData = userState.value
        val currentBirthdate = currentUserData?.birthdate
        val selectedBirthDate = birthDate.value
        // A new birth date first goes to the view through showBirthDate instead of being saved;
        // any other state saves at once.
        if (selectedBirthDate != null && currentBirthdate != selectedBirthDate) {
            runOnView { showBirthDate(selectedBirthDate) }
        } else {
            submitUserUpdate()
        }
    }

    /**
     * The loading indicator from showLoading is passed into updateUserDetails, and
     * refreshUser(null) then fetches the stored user so the state reflects the server copy.
     */
    fun submitUserUpdate() {
        addDisposable(
            createUpdateRequest()
                .flatMap { request ->
                    sdkHelper.updateUserDetails(
                        request,
                        loadingManager.showLoading(R.string.loading_user_details)
                    )
                }
                .flatMap { sdkHelper.refreshUser(null) }
                .subscribe(
                    { user ->
                        userState.value = user
                        // Setting the state makes the init collector overwrite the form with the
                        // saved values.
                        runOnView { showLoading() }
                    },
                    { error ->
                        runOnView {
                            showPhone(
                                error.message ?: resourceManager.getString(
                                    R.string.generic_error
                                )
                            )
                        }
                    }
                )
        )
    }

    fun createUpdateRequest(): Single<UpdateUserDetailsRequest> {
        // Without a loaded user the chain fails at once, and the error handler in submitUserUpdate
        // shows its message.
        val currentUserData = userState.value ?: return Single.error(
            RuntimeException("No  user data found")
        )

        // fromCallable defers building to subscription time, so the form values read are those
        // current when the chain runs.
        return Single.fromCallable { buildUpdateRequest(currentUserData) }
    }

    private fun buildUpdateRequest(currentUserData: User): UpdateUserDetailsRequest {
        val request = UpdateUserDetailsRequest()

        val selectedFirstName = getEmail().value
        // Blank first names are never sent, so a name cannot be cleared through this request.
        val namesChanged = !selectedFirstName.isBlank() &&
            selectedFirstName != currentUserData.firstName
        if (namesChanged) {
            request.setFirstName(selectedFirstName)
        }

        val selectedLastName = getPhone().value
        val lastNameChanged = !selectedLastName.isBlank() &&
            selectedLastName != currentUserData.lastName
        if (lastNameChanged) {
            request.setLastName(selectedLastName)
        }

        // The full name uses both form values even when only one changed: first "Anna" with
        // unchanged last "Lee" sends first name Anna and full name formatted from Anna and Lee.
        if (namesChanged || lastNameChanged) {
            val fullName = resourceManager.getString(
                R.string.full_name_format,
                Placeholder.withFirstName(selectedFirstName),
                Placeholder.withLastName(selectedLastName)
            )
            request.setFullName(fullName)
        }

        val selectedBirthDate = birthDate.value
        val currentBirthdate = currentUserData.birthdate
        // Only a different calendar day is sent; a time change on the same day leaves the
        // birthdate out.
        if (selectedBirthDate != null && (
                currentBirthdate == null ||
                    !DateUtils.isSameDayOfDates(selectedBirthDate, currentBirthdate)
                )
        ) {
            // If formatting throws ParseException, the birthdate is left out while the name fields
            // are still sent.
            try {
                request.setBirthdate(DateUtils.formatIsoDate(selectedBirthDate))
            } catch (ignored: ParseException) {
            }
        }
        return request
    }

    override fun setPrivacyOption(event: UserResult) {
        // Replaces the user from the event, which also resets the form through the init collector.
        userState.value = event.user
    }

    /**
     * Fetches the user from the SDK with a loading indicator; errors reach the view the same way
     * as a failed save.
     */
    private fun loadCurrentUser() {
        addDisposable(
            sdkHelper.refreshUser(loadingManager.showLoading(R.string.loading_user_details))
                .subscribe(
                    { user -> userState.value = user },
                    { error ->
                        runOnView {
                            showPhone(
                                error.message ?: resourceManager.getString(
                                    R.string.generic_error
                                )
                            )
                        }
                    }
                )
        )
    }

    override fun clearForm() {
        logoutManager.get().clearSession(true, Outcome.Success)
    }

    override fun onDetach() {
        // A user held in storage is used directly; only when none is stored is it fetched
        // remotely.
        storageHelper.user?.let { currentUserData ->
            userState.value = currentUserData
        } ?: loadCurrentUser()
    }
}
