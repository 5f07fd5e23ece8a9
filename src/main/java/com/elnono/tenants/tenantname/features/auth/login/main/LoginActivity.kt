/*
 * Hosts the login flow as a single swapped fragment driven by the presenter's step `StateFlow`.
 * `initViews` debounces that flow and turns it into main-thread LiveData. Each step reaches
 * `showScreen`, which reuses the current fragment when its type already matches, or builds a new
 * one with shared-axis transitions. The `Undefined` step finishes the activity. A back press pops
 * the fragment back stack if it has entries and otherwise calls `presenter.submit()`.
 */
package com.elnono.tenants.tenantname.features.auth.login.main

import com.google.android.material.transition.MaterialSharedAxis
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.asLiveData
import resetpass.BaseResetPassActivity as BaseMvpActivity
import resetpass.ResetPassInjector
import dagger.hilt.android.AndroidEntryPoint
import app.base.BaseFragment
import app.hilt.fragment.VerifiedLoginFragment
import com.elnono.tenants.tenantname.features.auth.login.main.LoginContract.LoginPresenter
import com.elnono.tenants.tenantname.features.auth.login.main.LoginContract.LoginStep
import com.elnono.tenants.tenantname.features.auth.login.main.LoginContract.LoginView
import androidx.activity.OnBackPressedCallback
import login.LoginFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce

@AndroidEntryPoint
class LoginActivity : BaseMvpActivity<LoginView, LoginPresenter>(),
    LoginView {

    companion object {

        /**
         * Starts the activity with a scene-transition bundle, so `finishAfterTransition` can later
         * reverse the animation.
         */
        fun start(activity: Activity) {
            activity.startActivity(
                Intent(activity, LoginActivity::class.java),
                ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
            )
        }
    }

    override fun getViewModel(): LoginActivity = this
    override fun getScreenTitle(): String = "LoginActivity"

    /**
     * Constructed enabled, so while registered it takes every back press instead of the default
     * finish.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // `showScreen` never adds its transactions to the back stack, so with a count of zero
            // the decision passes to the presenter.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                presenter.submit()
            }
        }
    }


    @SuppressLint("CommitTransaction")
    fun showScreen(newScreen: LoginStep) {
        if (newScreen == LoginStep.Undefined) {
            finishAfterTransition()
        } else {
            // Only the first hosted fragment is inspected, which holds because each step replaces
            // the single fragment in the container.
            val existingFragment = supportFragmentManager.fragments.getOrNull(0)
            // Reuse the displayed fragment when it already shows the requested step
            var screen: BaseFragment<*, *, *>? = existingFragment?.let {
                // `as?` gives null when the type differs: showing `LoginFragment` and asking for
                // `VerifiedLogin` yields null, so a new instance is built. A reused fragment keeps
                // the credential it was created with.
                when (newScreen) {
                    is LoginStep.LoginForm -> it as? LoginFragment
                    is LoginStep.VerifiedLogin -> it as? VerifiedLoginFragment
                    // Unreachable after the outer check, but the `when` must be exhaustive.
                    LoginStep.Undefined -> throw IllegalArgumentException("Unhandled step")
                }
            }

            if (screen == null) {
                screen = when (newScreen) {
                    is LoginStep.LoginForm -> LoginFragment.newInstance(newScreen.credential)
                        .also {
                            // `MaterialSharedAxis` takes an axis (0 is X, 1 is Y) and a forward
                            // flag. The first fragment rises forward on Y; a later form slides
                            // back on X.
                            it.enterTransition = if (existingFragment == null) MaterialSharedAxis(
                                1,
                                true
                            ) else MaterialSharedAxis(0, false)
                            it.exitTransition = MaterialSharedAxis(0, true)
                        }

                    is LoginStep.VerifiedLogin -> VerifiedLoginFragment.newInstance(newScreen.credential)
                        .also {
                            it.enterTransition = MaterialSharedAxis(0, true)
                            it.exitTransition = MaterialSharedAxis(0, false)
                        }

                    LoginStep.Undefined -> throw IllegalArgumentException("Unhandled step")
                }
            }

            // `commit` runs asynchronously, so `supportFragmentManager.fragments` reflects the
            // swap only after the transaction executes.
            supportFragmentManager.beginTransaction()
                .replace(getLayoutResource(), screen, screen.getScreenName())
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the activity as lifecycle owner, so the callback is active only while
        // the activity is started and is removed on destroy.
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    /** The auth screens' Hilt base injects through the activity component's auth injector. */
    override fun inject() {
        // The flag makes repeated calls inject only once.
        if (!injected) {
            injected = true
            (generatedComponent() as ResetPassInjector).inject(this)
        }
    }

    override fun initViews() {
        super.initViews()
        // Steps arriving within 200 ms collapse to the last one; for example, `LoginForm` followed
        // 100 ms later by `VerifiedLogin` shows only the verified screen. `observe(this)` delivers
        // only while the activity is started.
        presenter.observeForm.debounce(200L)
            .asLiveData(Dispatchers.Main.immediate)
            .observe(this) { showScreen(it) }
    }

}
