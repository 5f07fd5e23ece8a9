/*
 * Tracks analytics for the sign-up flow. Setting state to a different step stops any running
 * performance trace and starts one named for the new step, while the entered and agreed flags are
 * turned into name/value pairs for registration events. At construction it adds a
 * process-lifecycle observer whose onStop reports an app-background event for the current step,
 * and an activity observer that, on destroy, removes that process observer and stops the trace.
 * Callers set the flags and state directly, and stepTimer holds the single trace for the current
 * step.
 */
package analytics

import analytics.RxTracing.PerformanceTrace
import analytics.RxTracing as PerformanceTracker
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpContract.SignUpStep
import javax.inject.Inject
import scopes.PerDialog
import androidx.appcompat.app.AppCompatActivity

@PerDialog
class SignUpFlowController @Inject constructor(
    activity: AppCompatActivity
) {
    /**
     * Null when the current step has no trace, or after stopStepTimer.
     */
    private var stepTimer: PerformanceTrace? = null
    var state : SignUpStep? = null
        set(value) {
            // Assigning the step that is already set does nothing, so the running trace is not
            // restarted. A different step, including null, replaces the trace.
            if (field != value) {
                field = value
                startStepTimer(field)
            }
        }

    var firstNameEntered = false
    var lastNameEntered = false
    var credentialEntered = false
    var passwordEntered = false
    var passwordConfirmationEntered = false
    var referralEntered = false
    var marketingAgreed = false
    var dataAgreed = false

    init {
        val processObserver = ProcessObserver(this)
        // The app-wide lifecycle holds this observer, and through it the controller, so
        // ActivityDestroyObserver must remove it when the activity is destroyed.
        ProcessLifecycleOwner.get().lifecycle.addObserver(processObserver)
        activity.lifecycle.addObserver(
            ActivityDestroyObserver(
                processObserver,
                this
            )
        )
    }

    /**
     * Order is fixed and values are "true" or "false". With only the first name entered, this
     * gives ("firstNameEntered", "true") followed by seven pairs set to "false".
     */
    fun buildEnteredFields(): List<Pair<String, String>> {
        val result = mutableListOf<Pair<String, String>>().apply {
            add("firstNameEntered" to firstNameEntered.toString())
            add("lastNameEntered" to lastNameEntered.toString())
            add("credentialEntered" to credentialEntered.toString())
            add("passwordEntered" to passwordEntered.toString())
            add("passwordConfirmationEntered" to passwordConfirmationEntered.toString())
            add("referralEntered" to referralEntered.toString())
            add("marketingAgreed" to marketingAgreed.toString())
            add("dataAgreed" to dataAgreed.toString())
        }.toList()

        return result
    }

    fun onPause(hasHistory: Boolean) {
        // Stops the trace but keeps the reference; stopStepTimer or the next step change clears
        // it.
        stepTimer?.stop()
    }

    /**
     * Sends the back-tap event for the current step. Only MainForm attaches the eight field flags,
     * and SecondaryCredential, Unknown and null send nothing.
     */
    fun proceed() =
        when (state) {
            is SignUpStep.MainForm -> AnalyticsManager.onRegistrationBackTapped(buildEnteredFields())
            SignUpStep.Activation -> AnalyticsManager.onActivationBackTapped()
            is SignUpStep.DobCapture -> AnalyticsManager.onPreLoginDobBackTapped()
            SignUpStep.SecondaryCredential -> Unit // We don't track this
            SignUpStep.Unknown -> Unit
            null -> Unit
        }

    /**
     * Runs from ProcessObserver.onStop, so it reports the step the user was on when the app went
     * to the background.
     */
    fun goBack() =
        when (state) {
            is SignUpStep.MainForm -> AnalyticsManager.onRegistrationAppBackgrounded(buildEnteredFields())
            SignUpStep.Activation -> AnalyticsManager.onActivationAppBackgrounded()
            is SignUpStep.DobCapture -> AnalyticsManager.onPreLoginDobAppBackgrounded()
            SignUpStep.SecondaryCredential -> Unit // We don't track this
            SignUpStep.Unknown -> Unit
            null -> Unit
        }

    /**
     * The previous trace is always stopped first, so at most one runs at a time. For example,
     * moving from MainForm to Activation stops "REGISTRATION" and starts "ACTIVATION", while
     * Unknown or null leaves no trace.
     */
    fun startStepTimer(state: SignUpStep?) {
        stopStepTimer()

        stepTimer = when (state) {
            is SignUpStep.MainForm -> PerformanceTracker.createTracer("REGISTRATION")
            is SignUpStep.DobCapture -> PerformanceTracker.createTracer("DOB")
            SignUpStep.Activation -> PerformanceTracker.createTracer("ACTIVATION")
            SignUpStep.SecondaryCredential -> PerformanceTracker.createTracer("SECONDARY_CREDENTIAL")
            else -> null
        }?.apply {
            start()
        }
    }

    fun stopStepTimer() {
        stepTimer?.stop()
        stepTimer = null
    }

    /**
     * Gets the process-wide onStop, which fires when the whole app leaves the foreground rather
     * than a single screen.
     */
    private class ProcessObserver(private val controller: SignUpFlowController) : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            controller.goBack()
        }
    }

    private class ActivityDestroyObserver(
        private val processObserver: ProcessObserver,
        private val controller: SignUpFlowController
    ) : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // After this, the controller sends no more background events once its activity is
            // gone.
            ProcessLifecycleOwner.get().lifecycle.removeObserver(processObserver)

            controller.apply {
                stopStepTimer()
            }
        }
    }
}
