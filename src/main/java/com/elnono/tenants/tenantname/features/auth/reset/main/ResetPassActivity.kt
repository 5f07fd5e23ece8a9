/*
 * Hosts the password reset flow and shows each step by swapping a fragment into the layout
 * container. An optional credential arrives as an intent extra and is handed to the presenter on
 * creation. The activity observes the presenter's state flow, debounced so only the latest of
 * rapid changes is shown, and maps each state to a fragment. Back presses first pop the fragment
 * back stack and otherwise ask the presenter to step back. An Undefined state ends the activity
 * with its exit transition.
 */
package com.elnono.tenants.tenantname.features.auth.reset.main

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.asLiveData
import dagger.hilt.android.AndroidEntryPoint
import auth.resetpass.ResetPasswordFragment
import entercredential.EnterCredentialFragment
import com.elnono.tenants.tenantname.features.auth.reset.main.ResetPassContract.ResetPassPresenter
import com.elnono.tenants.tenantname.features.auth.reset.main.ResetPassContract.ResetPassState
import com.elnono.tenants.tenantname.features.auth.reset.main.ResetPassContract.ResetPassView
import com.google.android.material.transition.MaterialSharedAxis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import resetpass.BaseResetPassActivity

@AndroidEntryPoint
class ResetPassActivity : BaseResetPassActivity<ResetPassView, ResetPassPresenter>(),
    ResetPassView {

    override fun getViewModel(): ResetPassActivity = this

    override fun getScreenTitle(): String = "ResetPassActivity"

    companion object {
        const val CREDENTIAL_KEY = "credential"
        /**
         * A null credential is stored as a null extra, and getStringExtra later reads it back as
         * null; the options bundle makes the launch a scene transition.
         */
        fun start(
            activity: Activity,
            credential: String? = null,
        ) {
            val intent = Intent(activity, ResetPassActivity::class.java).apply {
                putExtra(CREDENTIAL_KEY, credential)
            }
            activity.startActivity(
                intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
            )
        }
    }

    /**
     * Enabled from construction, so it takes every back press while registered.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                presenter.goBack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tying the callback to this activity's lifecycle removes it when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this@ResetPassActivity, backPressCallback)
        // This runs on every creation and always sets the EnterCredential step with the extra,
        // which may be null.
        presenter.enterCredential(intent.getStringExtra(CREDENTIAL_KEY))
    }

    override fun initViews() {
        super.initViews()

        // debounce(200) waits 200 ms of quiet before emitting, so if two states arrive 50 ms apart
        // only the second becomes a screen; Main.immediate delivers on the main thread, and
        // observing with this activity stops updates once it is destroyed.
        presenter.state
            .debounce(200)
            .asLiveData(Dispatchers.Main.immediate)
            .observe(this@ResetPassActivity) { newScreen ->
                replaceScreen(newScreen)
            }
    }

    @SuppressLint("CommitTransaction")
    fun replaceScreen(newScreen: ResetPassState) {
        // Undefined means the presenter stepped back past the first screen, so the flow ends here.
        if (newScreen == ResetPassState.Undefined) {
            finishAfterTransition()
        } else {
            // Reuse the shown fragment when it already matches the requested step
            val currentScreen = supportFragmentManager.fragments.getOrNull(0)?.let { currentScreen ->
                when (newScreen) {
                    is ResetPassState.EnterCredential -> currentScreen as? EnterCredentialFragment
                    is ResetPassState.ResetPass -> currentScreen as? ResetPasswordFragment
                    // Undefined is already handled by the outer check, so this branch only
                    // completes the when.
                    ResetPassState.Undefined -> throw IllegalArgumentException("Unhandled step")
                }
            } ?: when (newScreen) {
                is ResetPassState.EnterCredential -> {
                    EnterCredentialFragment.newInstance(newScreen.credential).apply {
                        // The direction flags on the two fragment types mirror each other, so
                        // moving between steps animates in opposite directions.
                        enterTransition = MaterialSharedAxis(0, false)
                        exitTransition = MaterialSharedAxis(0, true)
                    }
                }

                is ResetPassState.ResetPass -> {
                    ResetPasswordFragment.newInstance(newScreen.credential).apply {
                        enterTransition = MaterialSharedAxis(0, true)
                        exitTransition = MaterialSharedAxis(0, false)
                    }
                }

                ResetPassState.Undefined -> throw IllegalArgumentException("Unhandled step")
            }

            // The replacement is not added to the back stack here, so the back callback's pop path
            // does not undo these swaps.
            supportFragmentManager.beginTransaction()
                .replace(
                    getLayoutResource(),
                    currentScreen,
                    currentScreen.getScreenName(),
                ).commit()
        }
    }

}
