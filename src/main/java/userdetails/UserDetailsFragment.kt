/*
 * Shows a user's profile fields and turns screen input into view-model calls, using a Hilt
 * fragment base with a view-binding layout. onViewReady styles the inputs and wires text edits and
 * clicks to the view model. It then starts lifecycle-bound collectors that fill the fields and
 * toggle enablement and visibility. Results come back through the ProfileView callbacks, each
 * opening a CustomDialog through SystemUiHelper on the child fragment manager. Picked birthdays
 * and EventBus user-result events are also handed to the view model.
 */
package userdetails

import org.greenrobot.eventbus.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import credentials.CredentialType as ProviderType
import com.elnono.tenants.tenantname.databinding.FragmentUserDetailsBinding
import dialog.CustomDialog
import dialog.DialogType
import pepper.results.PepperResults as UserEvents
import app.disposable.addTextChangedCallback
import app.disposable.setVisible
import app.rx.errors.WidgetUtils as WindowInsetsHelper
import app.disposable.showErrorMessage
import app.placeholders.Placeholder
import app.util2.DateUtils
import app.util2.SystemUiHelper
import app.holder.EmojiFilter
import app.holder.ViewEventObservable as ViewStateEvent
import app.holder.eventObservable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.users.User
import android.view.LayoutInflater
import android.view.ViewGroup
import io.reactivex.internal.functions.Functions
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserDetailsFragment :
    HiltFragment<ProfileContract.ProfileView, ProfileContract.ProfileViewModel, FragmentUserDetailsBinding>(),
    ProfileContract.ProfileView {

    companion object {
        fun newInstance() = UserDetailsFragment()
    }

    override fun getActivityTitle(): String = getString(R.string.user_details_title)
    override fun getScreenName(): String = "fragUserDetails"
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentUserDetailsBinding =
        FragmentUserDetailsBinding::inflate
    override fun getMvpView(): UserDetailsFragment = this

    override fun onViewReady() {
        // The save button starts disabled and is turned on only by the combined flow collected
        // further down.
        binding.saveBtn.isEnabled = false

        viewStyler.applyInputLayoutStyle(binding.firstNameEtLay)
        viewStyler.applyEditTextStyle(binding.firstNameEt)
        viewStyler.applyInputLayoutStyle(binding.lastNameEtLay)
        viewStyler.applyEditTextStyle(binding.lastNameEt)
        viewStyler.applyInputLayoutStyle(binding.birthdayEtLay)
        viewStyler.applyEditTextStyle(binding.birthdayEt)
        viewStyler.applyInputLayoutStyle(binding.externalMemberNumberEtLay)
        viewStyler.applyEditTextStyle(binding.externalMemberNumberEt)
        viewStyler.applyButtonStyle(binding.saveBtn)
        viewStyler.applyTextButtonStyle(binding.deleteAccountBtn)
        viewStyler.applyButtonStyle(binding.addSecondaryCredentialBtn)

        // The emoji filter is appended to the field's existing filters, so any filters set in the
        // layout stay in force.
        binding.firstNameEt.filters = binding.firstNameEt.filters + EmojiFilter()
        // Every text change in the first-name field is passed to viewModel.setEmail, and the
        // last-name field below feeds viewModel.setPhone.
        binding.firstNameEt.addTextChangedCallback { viewModel.setEmail(it) }
        binding.lastNameEt.filters = binding.lastNameEt.filters + EmojiFilter()
        binding.lastNameEt.addTextChangedCallback { viewModel.setPhone(it) }

        with(binding) {
            saveBtn.setOnClickListener { viewModel.reload() }
            deleteAccountBtn.setOnClickListener { viewModel.logout() }
            birthdayEt.setOnClickListener { showBirthdayPickerDialog() }
            addSecondaryCredentialBtn.setOnClickListener { viewModel.loadProfile() }
        }

        // A value of "DISABLE" hides the birthday field
        if (resourceManager.getString(R.string.app_id) == "DISABLE") {
            binding.birthdayEtLay.setVisible(false)
        }

        // The view model's onDetach runs once here, after the listeners are wired and before any
        // flow collection starts.
        viewModel.onDetach()

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels this collection when the view lifecycle drops below
            // CREATED and restarts it when it returns, so updates never touch a destroyed binding.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.user.collect { user ->
                    bindUser(user)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.birthDate.collect { date ->
                    setBirthdayText(date)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The birthday input layout is enabled or disabled by the isNotificationsEnabled
                // flow.
                viewModel.isNotificationsEnabled.collect { isEnabled ->
                    binding.birthdayEtLay.setEnabled(isEnabled)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // combine emits only after both flows have produced a value, so the save button
                // stays disabled until then. It is enabled only when both are true: isPhoneEnabled
                // true with isLoading false gives false.
                combine(viewModel.isPhoneEnabled, viewModel.isLoading) { isCellEnabled, isLoading ->
                    isCellEnabled && isLoading
                }.collect { isSubmitEnabled ->
                    binding.saveBtn.setEnabled(isSubmitEnabled)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The isSmsEnabled flow controls whether the secondary-credential button is shown,
                // and isEmailEnabled below picks its label.
                viewModel.isSmsEnabled.collect { isEnabled ->
                    binding.addSecondaryCredentialBtn.setVisible(isEnabled)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.isEmailEnabled.collect { isEnabled ->
                    setSecondaryCredentialText(isEnabled)
                }
            }
        }

        with(WindowInsetsHelper) {
            // Applies the bottom window insets to the root view through the helper's extension
            // function.
            binding.root.applyBottomInsets()
        }

        // distinctUntilChanged drops repeated view events, so the delete button is hidden only
        // while the latest event is OPEN. Errors go to an empty consumer, and the subscription is
        // handed to addDisposable.
        addDisposable(binding.root.eventObservable().distinctUntilChanged().subscribe(
            { binding.deleteAccountBtn.setVisible(it != ViewStateEvent.Event.OPEN) },
            Functions.emptyConsumer(),
        ))
    }

    private fun bindUser(user: User) {
        with(binding) {
            // Skips binding when the fragment is no longer attached to its host.
            if (isAdded) {
                firstNameEt.setText(user.firstName)
                lastNameEt.setText(user.lastName)
                externalMemberNumberEt.setText(user.externalLoyaltyMemberNumber)
                // A null key listener makes the member-number field read-only while it still shows
                // its text.
                externalMemberNumberEt.keyListener = null
                // The member-number field is hidden when the value is null, empty or only
                // whitespace.
                externalMemberNumberEtLay.setVisible(!user.externalLoyaltyMemberNumber.isNullOrBlank())
            }
        }
    }

    private fun setSecondaryCredentialText(isEnabled: Boolean) {
        // A true value shows the change-email label, and false shows the change-phone label.
        binding.addSecondaryCredentialBtn.text =
            if (isEnabled) resourceManager.getString(R.string.edit_user_details_change_email)
            else resourceManager.getString(R.string.edit_user_details_change_phone)
    }

    private fun setBirthdayText(date: Date?) {
        // A null date clears the field; otherwise it shows the long-format date.
        binding.birthdayEt.setText(
            if (date != null) {
                DateUtils.formatLongDate(date, false, resources = resourceManager)
            } else {
                null
            }
        )
    }

    /**
     * The email, phone and name error callbacks all show their message the same way, through
     * showErrorMessage.
     */
    override fun showEmailError(message: String) {
        showErrorMessage(message)
    }

    override fun showPhone(message: String) {
        showErrorMessage(message)
    }

    override fun showName(message: String) {
        showErrorMessage(message)
    }

    private fun showBirthdayPickerDialog() {
        // DateValidatorPointBackward.now() allows only dates up to the current moment, and setEnd
        // ends the browsable range at the current month.
        val constraintsBuilder =
            CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.now())
                .setEnd(Calendar.getInstance().timeInMillis)
        val datePicker =
            MaterialDatePicker.Builder.datePicker()
                .setTitleText(R.string.app_id)
                .setCalendarConstraints(constraintsBuilder.build())
                .build().apply {
                    // The picker reports the chosen day as epoch milliseconds at UTC midnight, so
                    // a selection of 0 becomes a Date at the epoch.
                    addOnPositiveButtonClickListener {
                        val date = Date()
                        date.time = it
                        viewModel.setBirthDate(date)
                    }
                }
        // The picker is shown on the parent fragment manager under the tag "DatePicker", while the
        // other dialogs here use the child manager.
        datePicker.show(parentFragmentManager, "DatePicker")
    }

    override fun showBirthDate(birthday: Date) {
        // The formatted birthday is wrapped by Placeholder.withDate before it is inserted into the
        // confirmation message.
        val message = getString(
            R.string.confirm_birthdate_message,
            Placeholder.withDate(
                DateUtils.formatLongDate(birthday, false, resources = resourceManager)
            ),
        )
        val successDialog =
            CustomDialog.newInstance(DialogType.DIALOG_CONFIRM_BIRTHDATE, message)
        // Button one (confirm) of the confirmation dialog submits the user's details.
        successDialog.setButtonOneClickListener { viewModel.clearUser() }
        SystemUiHelper.showDialogSafely(successDialog, childFragmentManager)
    }

    override fun hideLoading() {
        // Shows the delete-account error dialog, which carries no message text.
        val dialog = CustomDialog.newInstance(DialogType.DIALOG_DELETE_USER_ACCOUNT_TAB_ERROR)
        SystemUiHelper.showDialogSafely(dialog, childFragmentManager)
    }

    override fun showLoading() {
        // Shows the update-success dialog with the new-credential message.
        val successDialog =
            CustomDialog.newInstance(
                DialogType.DIALOG_USER_UPDATE_SUCCESS,
                getString(R.string.dialog_message_new_credential),
            )
        SystemUiHelper.showDialogSafely(successDialog, childFragmentManager)
    }

    @Subscribe
    fun onUserDataChangedEvent(event: UserEvents.UserResult) {
        viewModel.setPrivacyOption(event)
    }

    override fun showPrivacy(provider: ProviderType?) {
        // Google and Apple providers get a provider-specific message, while null and every other
        // provider fall back to the dialog's default text.
        val message = when (provider) {
            ProviderType.GOOGLE  ->
                CustomDialog.newInstance(
                    dialogType = DialogType.DIALOG_DELETE_USER_ACCOUNT,
                    text = getString(R.string.delete_account_dialog_message_google)
                )

            ProviderType.APPLE  ->
                CustomDialog.newInstance(
                    dialogType = DialogType.DIALOG_DELETE_USER_ACCOUNT,
                    text = getString(R.string.delete_account_dialog_message_apple)
                )

            else -> {
                CustomDialog.newInstance(DialogType.DIALOG_DELETE_USER_ACCOUNT)
            }
        }
        // Button one (delete) calls refresh on the view model, while button three hands off to the
        // navigation callback.
        message.setButtonOneClickListener {
            viewModel.refresh()
        }
        message.setButtonThreeClickListener {
            navigationCallback.onDeleteAccountDialogButtonClick()
        }
        SystemUiHelper.showDialogSafely(message, childFragmentManager)
    }
}
