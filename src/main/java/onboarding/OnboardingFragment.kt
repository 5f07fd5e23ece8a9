/*
 * Shows the onboarding card with sign-in, sign-up, Google sign-in and skip buttons, and slides it
 * in and out with the fragment lifecycle. Button visibility comes from configDataManager. The
 * Google button calls the presenter's onReset, whose results return through hideProgress,
 * showProgress and showMessage; these route to navigationCallback or an error dialog. A fresh
 * start hides the root so that onResume can slide it in, and onPause slides it out and hides it
 * again.
 */
package onboarding

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import dagger.hilt.android.AndroidEntryPoint
import app.disposable.isVisibleView
import app.disposable.setVisible
import app.rx.errors.WidgetUtils
import app.util2.SystemUiHelper
import analytics.AnalyticsManager
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.FragmentOnboardingBinding
import com.elnono.tenants.tenantname.managers.PermissionsManager
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingFragment : AbstractOnboardingFragment<OnboardingContracts.OnboardingView, OnboardingContracts.OnboardingViewModelBase, FragmentOnboardingBinding>(), OnboardingContracts.OnboardingView {
    override fun getActivityTitle(): String? = null

    override fun getScreenName(): String = "fragOnboarding"

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingBinding {
        return FragmentOnboardingBinding::inflate
    }

    @Inject
    lateinit var permissionsManager: PermissionsManager

    override fun onViewReady() {
        presenter.onDetach()
        with(WidgetUtils) { binding.root.applyBottomInsets() }
        uiDecorator.decorateContainer(binding.root)
        uiDecorator.decorateButton(binding.signIn)
        uiDecorator.decorateButton(binding.signUp)
        uiDecorator.decorateSocialButton(binding.googleSignInBtn)
        uiDecorator.decorateSecondaryButton(binding.thirdButton)
        updateAuthButtons()
        // The == true comparison hides the button whenever the config value is not exactly true.
        binding.googleSignInBtn.setVisible(configDataManager.isGoogleSignInEnabled() == true)
        binding.googleSignInBtn.setOnClickListener { v: View? -> googleSignInClicked() }
        binding.signUp.setOnClickListener { v: View? -> navigateToSignUp() }
        binding.signIn.setOnClickListener { v: View? -> navigateToSignIn() }
        binding.thirdButton.setOnClickListener { v: View? -> skipOnboarding() }
    }

    override fun getMvpView(): OnboardingFragment = this

    fun googleSignInClicked() {
        presenter.onReset()
    }

    fun updateAuthButtons() {
        // Sign-in and sign-up share one flag, so sign-in on and sign-up off still shows both
        // buttons. Both hide only when neither is enabled.
        val shouldShowButtons: Boolean =
            configDataManager.isSignInEnabled() || configDataManager.isSignUpEnabled()
        binding.signIn.setVisible(shouldShowButtons)
        binding.signUp.setVisible(shouldShowButtons)
    }

    private fun navigateToSignIn() {
        AnalyticsManager.onOnboardingUserLogInTapped()
        navigationCallback.openSignIn()
    }

    fun navigateToSignUp() {
        AnalyticsManager.onOnboardingUserSignUpTapped()
        navigationCallback.openSignUp()
    }

    fun skipOnboarding() {
        AnalyticsManager.onOnboardingUserSkippedAuth()
        close()
    }

    private fun close() {
        navigationCallback.closeOnboarding(requireActivity().intent.extras)
    }

    /**
     * With GoogleSignInAction as presenter, this runs for a 200 login response. It passes the
     * activity's intent extras to onSignedIn, and does nothing once the fragment has no activity.
     */
    override fun hideProgress() {
        val activity: Activity? = getActivity()
        if (activity != null) {
            navigationCallback.onSignedIn(activity.intent.extras)
        }
    }

    /**
     * With GoogleSignInAction as presenter, this runs for a 201 login response.
     */
    override fun showProgress() {
        navigationCallback.onNewAccount()
    }

    override fun showMessage(message: String) {
        SystemUiHelper.showErrorDialogWithTitle(
            getString(R.string.errorDialogTitle),
            message,
            childFragmentManager
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root is hidden only on a fresh creation, so that animateCardIn in onResume passes
        // its visibility check and plays the slide-in.
        if (savedInstanceState == null) binding.root.setVisible(false)
    }

    override fun onPause() {
        super.onPause()
        animateCardOut()
    }

    override fun onResume() {
        super.onResume()
        animateCardIn()
    }

    fun animateCardIn() {
        // Already visible means no slide-in, for example after a pause whose exit animation never
        // hid the card.
        if (binding.root.isVisibleView()) return
        binding.root.setVisible(true)
        // Heights are valid only after layout. With a pending or missing layout, the animation
        // waits for the listener below.
        if (binding.root.isLaidOut && !binding.root.isLayoutRequested) {
            // The card starts one full height down and settles at the spacer's height. For
            // example, a 600 px root and a 120 px spacer animate from 600 to 120, briefly passing
            // 120 because of the overshoot.
            binding.root.translationY = binding.root.height.toFloat()
            val animator: ObjectAnimator = ObjectAnimator.ofFloat(
                binding.root,
                "translationY",
                binding.root.height.toFloat(),
                binding.spacer.height.toFloat()
            )
            animator.interpolator = OvershootInterpolator(2.0f)
            animator.setDuration((with(WidgetUtils) { requireContext().getMediumAnimTime() } * 1.5f).toLong())
            animator.start()
            return
        }
        binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself, so the slide-in runs on the first layout pass only.
                v.removeOnLayoutChangeListener(this)
                binding.root.translationY = binding.root.height.toFloat()
                val animator: ObjectAnimator = ObjectAnimator.ofFloat(
                    binding.root,
                    "translationY",
                    binding.root.height.toFloat(),
                    binding.spacer.height.toFloat()
                )
                animator.interpolator = OvershootInterpolator(2.0f)
                animator.setDuration((with(WidgetUtils) { requireContext().getMediumAnimTime() } * 1.5f).toLong())
                animator.start()
            }
        })
    }

    fun animateCardOut() {
        // No exit slide plays when the card is already hidden or the activity is finishing.
        if (binding.root.isVisibleView() && !requireActivity().isFinishing) {
            val animator: ObjectAnimator = ObjectAnimator.ofFloat(
                binding.root,
                "translationY",
                binding.root.translationY,
                binding.root.height.toFloat()
            )
            animator.setDuration(with(WidgetUtils) { requireContext().getShortAnimTime() }.toLong())
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The card is hidden only while the binding is still initialized. Hiding it
                    // lets the next animateCardIn pass its visibility check.
                    if (isBindingInitialized) binding.root.setVisible(false)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            animator.start()
        }
    }

    companion object {
        fun create(): OnboardingFragment {
            return OnboardingFragment()
        }
    }
}
