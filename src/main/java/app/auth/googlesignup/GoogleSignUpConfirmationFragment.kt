/*
 * Runs a sign-up confirmation form that collects a birthday, a referral code and optional
 * marketing consent, and passes each input to the presenter as soon as it changes. Data flows in
 * two directions. View listeners call the presenter's setters, and coroutines collect the
 * presenter's flows to update the form. Those flows set the submit button's enabled state, the
 * helper overlay, whether each section is visible, and the birthday text. Back navigation and the
 * action bar's up arrow stay disabled while the screen is shown. When the presenter reports
 * success through onSignedUp, the activity's intent extras are forwarded to the boot navigation.
 */
package app.auth.googlesignup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStateAtLeast
import analytics.LegalLinkFormatter
import dagger.hilt.android.AndroidEntryPoint
import app.disposable.addTextChangedCallback
import app.disposable.animateScale
import app.disposable.isVisibleView
import app.disposable.setVisible
import app.util2.DateUtils
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.FragmentGoogleSignUpFormBinding
import dialog.CustomDialog
import dialog.DialogType
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GoogleSignUpConfirmationFragment :
    HiltSignUpFragment<SignUpContract.View2, SignUpContract.Presenter, FragmentGoogleSignUpFormBinding>(),
    SignUpContract.View2 {

    @Inject
    lateinit var termsTextHelper: LegalLinkFormatter

    public override fun getMvpView(): GoogleSignUpConfirmationFragment = this

    /**
     * Returns a factory lambda rather than a binding, so the caller decides the parent and the
     * attach flag when it inflates.
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentGoogleSignUpFormBinding =
        { layoutInflater, viewGroup, attachToViewGroup ->
            FragmentGoogleSignUpFormBinding.inflate(layoutInflater, viewGroup, attachToViewGroup)
        }

    /**
     * The screen name is the fixed tagName string declared further down in this class.
     */
    override fun getScreenName(): String = tagName

    override fun getActivityTitle(): String =
        resourceManager.getString(R.string.sign_up_title)

    override fun onSignedUp() {
        // The safe-call chain hands over null when the fragment has no activity or the intent
        // carries no extras.
        navigationCallback.openBoot(activity?.intent?.getExtras())
    }

    // Back navigation is blocked; an error dialog is shown instead.
    private val backPressCallback = object : OnBackPressedCallback(true) {
        // Each back press builds a new error dialog and hands it to showOrQueueDialog instead of
        // leaving the screen.
        override fun handleOnBackPressed() {
            CustomDialog.newInstance(
                DialogType.DIALOG_ERROR,
                resourceManager.getString(R.string.sign_up_title),
                resourceManager.getString(R.string.back_press_message)
            ).also { showOrQueueDialog(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this fragment as lifecycle owner keeps the callback active only while
        // the fragment is at least STARTED, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onStart() {
        super.onStart()
        // Hides the up arrow while this screen is visible; onStop sets it back to shown, whatever
        // it was before.
        getBaseActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun onStop() {
        super.onStop()
        getBaseActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onViewReady() {
        uiDecorator.run {

            // Each section's container is enabled first and then its children are styled.
            setFieldEnabled(binding.datePickerContainer)

            styleTitle(binding.firstInclude.birthdayTitle)
            styleHint(binding.firstInclude.birthdayHint)
            styleLabel(binding.firstInclude.birthdayLabel)
            styleBody(binding.firstInclude.birthdayText)

            setFieldEnabled(binding.referralContainer)
            styleTitle(binding.textView)
            styleInputLayout(binding.inputLayout)
            styleBody(binding.referralEt)

            setFieldEnabled(binding.secondCard)

            styleHint(binding.secondInclude.termsText)
            styleHint(binding.secondInclude.ageText)
            styleLink(binding.secondInclude.gdprReceiveMarketing)
            styleButton(binding.button)
        }

        // The data-use consent row is hidden unconditionally; this form never sets that consent.
        binding.secondInclude.gdprUseData.setVisible(false)

        // The confirmation text names the tenant's minimum age.
        binding.secondInclude.ageText.text = getString(
            R.string.age_confirmation_text,
            configDataManager.minimumAge()
        )

        binding.secondInclude.termsText.setVisible(false)

        binding.referralEt.addTextChangedCallback {
            // Every edit sends the whole current text, so the presenter always holds the latest
            // referral code.
            presenter.setReferralCode(it)
        }

        // The marketing checkbox is only shown when GDPR marketing is enabled in configuration.
        // Its state is sent to the presenter as marketing consent.
        binding.secondInclude.gdprReceiveMarketing.setVisible(configDataManager.isGdprMarketingEnabled())

        // When the checkbox is hidden, its listener never fires and no consent value is sent from
        // this screen.
        binding.secondInclude
            .gdprReceiveMarketing
            .setOnCheckedChangeListener { _, isChecked -> presenter.setMarketingConsent(isChecked) }

        binding.firstInclude.birthdayText.setOnClickListener {
            showBirthdayPickerDialog()
        }

        // Submitting relies on the submit-enabled collector below: the button only accepts taps
        // while that flow reports true.
        binding.button.setOnClickListener {
            presenter.submit()
        }

        binding.submitHelper.setOnClickListener {
            onSubmitHelperClicked()
        }

        // Each flow has its own coroutine, and repeatOnLifecycle cancels collection when the view
        // drops below STARTED and restarts it on the next start.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                presenter.getSubmitEnabled().collect { isEnabled ->

                    binding.button.isEnabled = isEnabled

                    // The helper is visible exactly when the button is disabled, so taps while the
                    // form is invalid go to onSubmitHelperClicked.
                    binding.submitHelper.setVisible(!isEnabled)
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                presenter.getBirthdateVisible().collect {
                    binding.datePickerContainer.setVisible(it)
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                presenter.getReferralVisible().collect {
                    binding.referralContainer.setVisible(it)
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // A null birthday yields a null text, which clears the field.
                presenter.getBirthday().collect { date ->
                    binding.firstInclude.birthdayText.setText(
                        date?.let {
                            // Passing ordinal = false asks for the long date format without an
                            // ordinal day marker.
                            DateUtils.formatLongDate(
                                date = date,
                                ordinal = false,
                                resources = resourceManager
                            )
                        }
                    )
                }
            }
        }
    }

    fun showBirthdayPickerDialog() {

        // The backward validator disables days after today, and setEnd stops the calendar from
        // paging past the current month.
        val constraintsBuilder =
            CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.now())
                .setEnd(Calendar.getInstance().timeInMillis)

        val datePicker =
            MaterialDatePicker.Builder.datePicker()
                .setTitleText(R.string.birthday_picker_title)
                .setCalendarConstraints(constraintsBuilder.build())
                .build()

        // The picker's selected milliseconds are wrapped in a Date unchanged and sent to the
        // presenter; the birthday flow then updates the text.
        datePicker.addOnPositiveButtonClickListener { dateInMillis: Long ->
            val date = Date().apply {
                time = dateInMillis
            }
            presenter.setBirthday(date)
        }
        datePicker.show(parentFragmentManager, "DatePicker")
    }

    // Once resumed, shows the incomplete-form dialog when the current form state is invalid.
    fun onSubmitHelperClicked() {
        lifecycleScope.launch {
            // Waits until the fragment is RESUMED, so the dialog is not shown while the screen is
            // only partly visible.
            lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
                // The withStateAtLeast block cannot suspend, so the flow is collected in a child
                // coroutine.
                launch {
                    // take(1) reads only the current enabled value and then completes, so one tap
                    // shows at most one dialog.
                    presenter
                        .getSubmitEnabled()
                        .take(1)
                        .collect { isEnabled ->

                            if (!isEnabled) {

                                val dialog = CustomDialog.newInstance(DialogType.DIALOG_FORM_INCOMPLETE)
                                    .also { showOrQueueDialog(it) }

                                // Pressing the dialog's first button pulses the birthday section
                                // to point at a field that may still need a value.
                                dialog.setButtonOneClickListener {
                                    binding.datePickerContainer.run {
                                        // The animation is skipped when the birthday section is
                                        // hidden, since the presenter is not asking for a
                                        // birthday.
                                        if (!this.isVisibleView()) return@run
                                        animateScale()
                                    }
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * Presenter errors go straight to the base class's standard error dialog.
     */
    override fun showError(error: String) = showErrorDialog(error)

    /**
     * Serves both as the screen name returned by getScreenName.
     */
    private val tagName = "GoogleSignInDialog"

    companion object {

        /**
         * Builds an instance of GoogleSignUpConfirmationFragment
         *
         * @return An instance of GoogleSignUpConfirmationFragment
         */
        fun newInstance(): GoogleSignUpConfirmationFragment {
            // Takes no arguments; all form state comes from the presenter.
            return GoogleSignUpConfirmationFragment()
        }
    }

}
