/*
 * Runs a multi-step sign-up flow. The presenter publishes steps through a flow, and each non-null
 * step moves a stepper bar and replaces the visible fragment. A horizontal shared-axis transition
 * plays between fragments, and its direction comes from comparing the new step's index with the
 * last one shown. Back presses first pop the fragment back stack and otherwise ask the presenter
 * for the previous step. The presenter can also wait on a yes/no answer from a non-cancelable
 * dialog through a Single, and finishing sign-up reopens boot with the launch extras.
 */
package com.elnono.tenants.tenantname.features.auth.sign_up.main

import auth.signup.activation.ActivationFragment
import dagger.hilt.android.AndroidEntryPoint
import app.signup.InjectableActivity
import com.google.android.material.transition.MaterialSharedAxis
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpContract.Presenter
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpContract.SignUpStep
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpContract.SignUpView
import com.elnono.tenants.tenantname.databinding.ActivityAuthBaseBinding
import dialog.CustomDialog
import dialog.DialogType
import app.injectfragment.SignUpDOBFragment
import app.disposable.dpToPx
import app.disposable.isVisibleView
import app.disposable.setVisible
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import app.auth.signup.SignUpSecondaryCredentialFragment
import signup.SignUpFormFragment
import stepper.StepperView
import app.util2.SystemUiHelper
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData

@AndroidEntryPoint
class SignUpActivity : InjectableActivity<SignUpView, Presenter>(), SignUpView {

    lateinit var stepperView: StepperView
    override fun getViewModel() = this
    override fun getScreenTitle(): String = "SignUpActivity"
    /**
     * Last step passed to showStep, or null before the first one. A null value makes the first
     * fragment appear with no transition.
     */
    private var currentStep: SignUpStep? = null

    override fun showLoading() {
        SystemUiHelper.showDialogSafely(CustomDialog.newInstance(DialogType.DIALOG_FORM_INCOMPLETE), supportFragmentManager)
    }

    override fun showMessage2(message: String) {
        showMessage(message)
    }

    /** Sign-up is done: the app starts again from boot, signed in, with the launch extras. */
    override fun navigateNext() = deliverIntentExtras()

    fun deliverIntentExtras() {
        // Passes the extras the activity was launched with, which may be null when start put no
        // credential.
        navigationCallback.openBoot(intent.extras)
    }

    /**
     * Enabled from creation, so this callback receives back presses instead of the default finish.
     * Leaving the flow then depends on the presenter, for example through a step that reaches
     * showStep as Unknown.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Step fragments are replaced without being added to the back stack, so any entry here
            // is a screen stacked over the current step and is popped first.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                presenter.goToPreviousStep()
            }
        }
    }

    /**
     * Keeps the stepper hidden while a back stack entry covers the current step.
     */
    override fun onBackStackChanged() {
        updateNavigationVisibility()
    }

    override fun initViews() {
        super.initViews()
        stepperView = StepperView(this).apply {
            id = View.generateViewId()
            // The step count is read once, when the views are built.
            stepsCount = presenter.stepIndex
            setCurrentStep(0, false)
            val resources = this@SignUpActivity.resources
            setPadding(
                32f.dpToPx(resources).toInt(),
                1f.dpToPx(resources).toInt(),
                32f.dpToPx(resources).toInt(),
                8f.dpToPx(resources).toInt()
            )
            setColors(uiDecorator.stepperStyle.activeColor, uiDecorator.stepperStyle.inactiveColor)
        }
        getBinding().includedBar.root.clipChildren = false
        // Index 1 places the stepper right after the first child of the bar's root layout.
        getBinding().includedBar.root.addView(
            stepperView,
            1,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        updateNavigationVisibility()
        // Every new step moves the stepper and swaps in the matching fragment
        presenter.steps.filterNotNull().asLiveData(Dispatchers.Main.immediate)
            .observe(this) { step ->
                stepperView.setCurrentStep(
                    step.index,
                    stepperView.isVisibleView() && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                )
                // The stepper has just moved, animating only when it is visible and the activity
                // is resumed. In any other case it jumps straight to the index.
                showStep(step)
            }
    }


    private fun updateNavigationVisibility() {
        // Example: with 3 steps and an empty back stack the stepper shows. With 2 steps, or with
        // any back stack entry, it is hidden.
        stepperView.setVisible(stepperView.stepsCount > 2 && supportFragmentManager.backStackEntryCount == 0)
    }

    private fun showStep(step: SignUpStep) {
        // Unknown finishes the activity with the reverse of the scene transition from start. The
        // Up button and currentStep are still updated afterwards.
        if (step == SignUpStep.Unknown) {
            finishAfterTransition()
        } else {
            val nextFragment = when (step) {
                is SignUpStep.MainForm -> SignUpFormFragment.newInstance(
                    step.firstName,
                    step.lastName,
                    step.credential,
                    step.password,
                    step.repeatPassword,
                    step.refCode,
                    step.agreedToMarketing,
                    step.agreedToData
                )

                is SignUpStep.DobCapture -> {
                    SignUpDOBFragment.newInstance(step.dob)
                }

                SignUpStep.Activation -> ActivationFragment.create()

                SignUpStep.SecondaryCredential -> SignUpSecondaryCredentialFragment.newInstance()

                else -> throw IllegalArgumentException("Unhandled step")
            }
            // The first fragment the manager holds is treated as the outgoing step, so its exit
            // transition must be set before the replace.
            val activeFragment = supportFragmentManager.fragments
                .firstOrNull()
            val previousStep = currentStep
            if (previousStep == null) {
                nextFragment.enterTransition = null
                nextFragment.exitTransition = null
            } else if (previousStep.index < step.index) {
                nextFragment.enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                nextFragment.exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                activeFragment?.exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
            } else {
                nextFragment.enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                nextFragment.exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                activeFragment?.exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
            }
            // The layout resource id serves as the container, and the screen name serves as the
            // tag. The transaction is not added to the back stack.
            supportFragmentManager.beginTransaction()
                .replace(getLayoutResource(), nextFragment, nextFragment.getScreenName())
                .commit()
        }
        // Up is hidden only on the SecondaryCredential step.
        supportActionBar?.setDisplayHomeAsUpEnabled(step != SignUpStep.SecondaryCredential)
        currentStep = step
    }

    /**
     * Subscribing shows the dialog. Button one emits true and button two emits false, and clicks
     * after the first are dropped by the emitter. Because the dialog is not cancelable, only a
     * button or disposal ends it. Disposal dismisses the dialog if it is still visible.
     */
    override fun isCredentialAvailable(pendingCredential: String): Single<Boolean> {
        return Single.create { emitter: SingleEmitter<Boolean> ->
            val confirmDialog = CustomDialog.newInstance(
                DialogType.DIALOG_PENDING_ACCOUNT
            )
            confirmDialog.buttonOneClickListener = View.OnClickListener { emitter.onSuccess(true) }
            confirmDialog.buttonTwoClickListener = View.OnClickListener { emitter.onSuccess(false) }
            confirmDialog.isCancelable = false
            SystemUiHelper.showDialogSafely(confirmDialog, supportFragmentManager)
            emitter.setCancellable {
                if (confirmDialog.isVisible) {
                    confirmDialog.dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The credential is null when start was called without one.
        presenter.handleResult(intent.extras?.getString(PENDING_CREDENTIAL_EXTRA), savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    companion object {
        const val PENDING_CREDENTIAL_EXTRA = "pending_credential"
        /**
         * The extra is added only for a non-null credential. The scene-transition bundle is what
         * lets finishAfterTransition play a return animation.
         */
        fun start(activity: Activity, pendingCredential: String? = null) {
            val intent = Intent(activity, SignUpActivity::class.java).apply {
                if (pendingCredential != null) {
                    putExtra(PENDING_CREDENTIAL_EXTRA, pendingCredential)
                }
            }
            activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle())
        }
    }
}
