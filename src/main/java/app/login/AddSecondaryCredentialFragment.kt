/*
 * Runs a two-step dialog that adds an e-mail address or phone number: step 0 takes the credential
 * and asks the presenter to send a code, and step 1 takes that code. The presenter's step, loading
 * and countdown streams are observed on the main thread and drawn by applyStep, setLoadingState
 * and updateResend. Text watchers enable the buttons, and debounced listeners click them. The
 * outcome reaches whoever subscribes to this CompletableSource: onDismiss completes it if
 * onCredentialAdded ran first, and otherwise signals an error.
 */
package app.login

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.disposable.addDebouncedTextListener
import app.disposable.addTextChangedCallback
import app.disposable.hideKeyboardForActivity
import app.disposable.setVisible
import app.disposable.showKeyboard
import app.disposable.showErrorMessage
import app.placeholders.Placeholder
import app.util2.SystemUiHelper
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.FragmentAddSecondaryCredentialBinding
import dialog.CustomDialog
import dialog.DialogType
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.CompletableSubject
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager

@AndroidEntryPoint
class AddSecondaryCredentialFragment :
    BaseMvpDialogFragment<LoginContract.LoginView, LoginContract.BasePresenter, FragmentAddSecondaryCredentialBinding>(),
    LoginContract.LoginView, CompletableSource {

    override val mvpView: AddSecondaryCredentialFragment = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddSecondaryCredentialBinding =
        FragmentAddSecondaryCredentialBinding::inflate

    override val screenName: String = "AddSecondaryCredentialFragment"

    /**
     * A CompletableSubject keeps its terminal event, so a subscriber that arrives after dismissal
     * still receives the result.
     */
    private val resultSubject: CompletableSubject = CompletableSubject.create()
    /**
     * True until the first applyStep, so the first step appears without a transition.
     */
    var skipAnimation = true
    /**
     * Set only by onCredentialAdded; onDismiss reads it to choose between completion and error.
     */
    var credentialAdded = false

    companion object {
        const val ARG_MODE = "mode"

        @JvmStatic
        fun newEmailInstance(): AddSecondaryCredentialFragment {
            return newInstance(mode = 0)
        }

        @JvmStatic
        fun newPhoneInstance(): AddSecondaryCredentialFragment {
            return newInstance(mode = 1)
        }

        /**
         * The mode is stored in the arguments so it survives fragment recreation; onCreate and
         * setupViews both read it back.
         */
        fun newInstance(@LoginContract.Mode mode: Int = 0): AddSecondaryCredentialFragment {
            return AddSecondaryCredentialFragment().apply {
                arguments = Bundle(1).apply {
                    putInt(ARG_MODE, mode)
                }
            }
        }
    }

    /**
     * Returns the same subject that subscribe delegates to.
     */
    fun getResultSubject(): CompletableSubject = resultSubject

    /** Whoever opened the dialog (the navigator) waits for its result. */
    override fun subscribe(observer: CompletableObserver) = resultSubject.subscribe(observer)
    /**
     * A null message falls back to the login_permission_issue string, and the keyboard is hidden
     * before the error is shown.
     */
    override fun showError(message: String?) {
        activity?.hideKeyboardForActivity()
        showErrorMessage(message ?: resourceManager.getString(R.string.login_permission_issue))
    }

    override fun setupViews() {
        binding.apply {
            uiDecorator.styleText(titleText)
            uiDecorator.styleText(subtitleText)
            uiDecorator.styleProgress(step1Progress)
            uiDecorator.styleProgress(step2Progress)
            uiDecorator.styleText(step1Title)
            uiDecorator.styleText(step2Title)
            step1Number.setTextColor(uiDecorator.palette().primaryTextColor())
            step2Number.setTextColor(uiDecorator.palette().primaryTextColor())
            step1Divider.backgroundTintList = ColorStateList.valueOf(uiDecorator.palette().accentColor())
            step2Divider.backgroundTintList = ColorStateList.valueOf(uiDecorator.palette().accentColor())

            uiDecorator.styleInput(step1Input)
            uiDecorator.styleInput(step2Input)
            // Set after styleInput, so this size replaces any size that call applied.
            step1Input.textSize = 18f
            step2Input.textSize = 18f

            uiDecorator.styleButton(nextButton)
            uiDecorator.styleButton(completeButton)
            backCont.setBackgroundColor(uiDecorator.palette().backgroundColor())
            uiDecorator.styleButton(resendButton)

            // Mode 0 adds an e-mail address, mode 1 a phone number
            when (arguments?.getInt(ARG_MODE)) {
                // With no arguments the subject is null and neither branch runs, which leaves the
                // input type and hints unchanged.
                0 -> {
                    step1Input.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                    step1Input.setAutofillHints("emailAddress")
                    step2Input.setAutofillHints("emailOTPCode")
                }

                1 -> {
                    step1Input.setInputType(InputType.TYPE_CLASS_PHONE)
                    step1Input.setAutofillHints("phoneNumber")
                    step2Input.setAutofillHints("smsOTPCode")
                }
            }

            // Once typing pauses, a valid value submits itself; the isEnabled check means that
            // whatever disabled the button also blocks the automatic submit.
            step1Input.addDebouncedTextListener {
                if (nextButton.isEnabled) {
                    nextButton.performClick()
                }
            }
            step2Input.addDebouncedTextListener {
                if (completeButton.isEnabled) {
                    completeButton.performClick()
                }
            }

            nextButton.setOnClickListener(this@AddSecondaryCredentialFragment::onStep1Submit)
            completeButton.setOnClickListener(this@AddSecondaryCredentialFragment::onStep2Submit)
            resendButton.setOnClickListener(this@AddSecondaryCredentialFragment::onResendClick)

            // Validity and setLoadingState both write isEnabled; setLoadingState also checks validity,
            // so a button is enabled only for valid input while no request is pending.
            step1Input.addTextChangedCallback { str ->
                setStepValid(0, presenter.isValidCredential(str))
            }
            step2Input.addTextChangedCallback { str ->
                setStepValid(1, presenter.isValidToken(str))
            }

            // Each step emission swaps the visible group; stream errors are only printed, and an
            // error ends the subscription.
            addDisposable(
                presenter.getStepSubject()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ step -> applyStep(step) }, { e -> e.printStackTrace() })
            )
            // combineLatest waits until both loading and step have emitted once, then redraws on
            // each change of either; for example, loading true at step 0 shows step1Progress and
            // disables both buttons.
            addDisposable(
                Observable.combineLatest(
                    presenter.getLoadingSubject(),
                    presenter.getStepSubject(),
                    BiFunction { state: Boolean, step: Int -> state to step }
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { pair -> setLoadingState(pair.first, pair.second) },
                        { e -> e.printStackTrace() })
            )

            // Each countdown value, in seconds, refreshes the resend button's state and label.
            addDisposable(
                presenter.getCountdownSubject()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ delay -> updateResend(delay) }, { e -> e.printStackTrace() })
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Defaults to mode 0, the e-mail flow, when no arguments were set.
        presenter.setMode(arguments?.getInt(ARG_MODE) ?: 0)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The dismissal becomes the single result: completion after a successful add, otherwise an
        // error carrying "Dismissed".
        if (credentialAdded) {
            resultSubject.onComplete()
        } else {
            resultSubject.onError(RuntimeException("Dismissed"))
        }
    }

    private fun onStep1Submit(v: View) {
        // Sends the text as typed, without trimming.
        presenter.sendCode(binding.step1Input.text.toString())
    }

    private fun onStep2Submit(v: View) {
        presenter.submitToken(binding.step2Input.text.toString())
    }

    private fun onResendClick(v: View) {
        presenter.resendCodeIfReady()
    }

    /**
     * Wired to the success dialog's button; allowing state loss lets the dismissal go ahead even
     * after state was saved.
     */
    private fun onCloseClick(v: View) {
        dismissAllowingStateLoss()
    }

    override fun onCredentialAdded() {
        activity?.hideKeyboardForActivity()
        // Set before the success dialog appears, so the dismissal it triggers completes
        // resultSubject instead of failing it.
        credentialAdded = true

        CustomDialog.newInstance(DialogType.DIALOG_ADD_CREDENTIAL_SUCCESS)
            .also {
                // Not cancelable, so its button, which dismisses this fragment, is the way out of
                // the success dialog.
                it.setCancelable(false)
                it.setButtonOneClickListener(this@AddSecondaryCredentialFragment::onCloseClick)
            }
            .also {
                SystemUiHelper.showDialogSafely(it, childFragmentManager)
            }
    }

    // Step 0 enters the credential, step 1 the code that was sent to it
    fun applyStep(@LoginContract.Step step: Int) {
        // beginDelayedTransition must run before the visibility changes below so it can capture
        // the starting layout, and the first call skips it. Either way, focus moves after a 200 ms
        // delay, counted from the transition's end when animating.
        if (consumeSkipAnimation().not()) {
            TransitionManager.beginDelayedTransition(
                getView() as ViewGroup,
                AutoTransition()
                    .addListener(object : TransitionListenerAdapter() {
                        override fun onTransitionEnd(transition: Transition) {
                            view?.invalidate()
                            view?.postDelayed(
                                { focusStepLater(step) },
                                200
                            )
                        }
                    })
            )
        } else {
            view?.postDelayed({ focusStepLater(step) }, 200)
        }

        binding.apply {
            step1DetailsGroup.setVisible(step == 0)
            step2DetailsGroup.setVisible(step == 1)
            // On step 1 the step-one number is replaced by step1Check.
            step1Check.setVisible(step == 1)
            step1Number.setVisible(step == 0)
        }
    }

    /**
     * Only steps 0 and 1 take focus; other values do nothing.
     */
    private fun focusStepLater(step: Int) {
        when (step) {
            0 -> {
                binding.step1Input.requestFocus()
                binding.step1Input.showKeyboard()
            }

            1 -> {
                binding.step2Input.requestFocus()
                binding.step2Input.showKeyboard()
            }
        }
    }

    /**
     * Returns true once and false after that: the first call reads true and clears the flag, and
     * the second reads false.
     */
    fun consumeSkipAnimation(): Boolean {
        val origVal = skipAnimation
        if (skipAnimation) {
            skipAnimation = false
        }
        return origVal
    }

    fun setLoadingState(inProgress: Boolean, @LoginContract.Step step: Int) {
        binding.step1Progress.setVisible(inProgress && (step == 0))
        binding.step2Progress.setVisible(inProgress && (step == 1))

        // Validity is checked again here, so ending a request cannot enable a button for invalid
        // text; for example, loading false with a bad token leaves completeButton disabled.
        binding.nextButton.isEnabled = inProgress.not() && presenter.isValidCredential(binding.step1Input.text.toString())
        binding.completeButton.isEnabled = inProgress.not() && presenter.isValidToken(binding.step2Input.text.toString())
    }

    fun setStepValid(@LoginContract.Step step: Int, valid: Boolean) {
        // Step 0 maps to nextButton and step 1 to completeButton; other values change nothing.
        when (step) {
            0 -> binding.nextButton.isEnabled = valid
            1 -> binding.completeButton.isEnabled = valid
        }
    }

    fun updateResend(timeRemainingSecs: Int) {
        binding.apply {
            // Zero enables resend with its normal label; any other value disables it and shows the
            // wait text, so 30 shows a timer of "30".
            if (timeRemainingSecs == 0) {
                resendButton.isEnabled = true
                resendButton.text = resourceManager.getString(R.string.login_resend_code)
            } else {
                resendButton.isEnabled = false
                resendButton.text = resourceManager.getString(R.string.login_resend_wait, Placeholder.withTimer(timeRemainingSecs.toString()))
            }
        }
    }
}
