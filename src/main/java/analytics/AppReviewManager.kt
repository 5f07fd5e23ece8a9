/*
 * Runs the Play in-app review flow for users who are eligible. A user is eligible only when remote
 * config enables reviews and markUserGoodToReview has stored a local flag. requestReviewIfEligible
 * fetches ReviewInfo asynchronously, and onReviewInfoResult passes it on to launchReviewFlow.
 * onLaunchReviewResult then records the outcome. Failures at each step are logged and go no
 * further, so callers never see them.
 */
package analytics

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import app.inject.factory.ConfigDataManager
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class AppReviewManager @Inject constructor(
    @ActivityContext private val context: Context,
    private val configDataManager: ConfigDataManager
) {

    /**
     * Because lazy runs the factory only once, a failed creation stays null, and every later call
     * to requestReviewIfEligible returns false without trying again.
     */
    private val reviewManager: ReviewManager? by lazy {
        try {
            ReviewManagerFactory.create(context)
        } catch (e: Exception) {
            LoggingManager.instance.logErrorWithTag(TAG, "Failed to init ReviewManager", e)
            null
        }
    }

    /**
     * A private preferences file that holds only the eligibility flag, so the flag persists across
     * app launches.
     */
    private val storage: SharedPreferences by lazy {
        context.getSharedPreferences("app_review_manager", Context.MODE_PRIVATE)
    }

    /**
     * Returns true as soon as the ReviewInfo request starts. It does not mean the review dialog
     * was shown.
     */
    fun requestReviewIfEligible(): Boolean {
        if (reviewManager == null || !isUserGoodToReview())
            return false

        AnalyticsManager.onReviewInfoRequested()

        reviewManager?.requestReviewFlow()?.addOnCompleteListener {
            onReviewInfoResult(it)
        }
        return true
    }

    fun markUserGoodToReview() {
       // No code here ever resets the flag, so once set it stays set until the app data is
       // cleared.
       val preferences = storage.edit().apply {
            putBoolean(PREF_USER_GOOD_TO_REVIEW, true)
        }

        // apply writes to disk asynchronously, but later reads through the same SharedPreferences
        // see the new value at once.
        preferences.apply()
    }

    /**
     * The stored flag defaults to false, so a user never marked is never eligible, whatever the
     * config says.
     */
    fun isUserGoodToReview() = configDataManager.isAppReviewEnabled() && storage.getBoolean(PREF_USER_GOOD_TO_REVIEW, false)

    private fun onReviewInfoResult(task: Task<ReviewInfo?>) {
        if (task.isSuccessful) {
            launchReviewFlow(task.result!!)
        } else {
            LoggingManager.instance.logErrorWithTag(TAG, "Failed to request the review", task.exception ?.let { RuntimeException("Request review info error", it) } ?: RuntimeException("Request review info error"))
            // There was some problem, log or handle the error code.
        }
    }

    private fun launchReviewFlow(reviewInfo: ReviewInfo) {
        // If the injected context is not an Activity, the flow stops here with no log and no
        // analytics event.
        val activity = context as? Activity ?: return

        AnalyticsManager.onReviewFlowRequested()

        reviewManager?.launchReviewFlow(activity, reviewInfo)?.addOnCompleteListener {
            onLaunchReviewResult(it)
        }
    }

    private fun onLaunchReviewResult(task: Task<Void?>) {
        if (task.isSuccessful) {
            // Play Core reports success when the flow finishes, whether or not the user actually
            // left a review.
            AnalyticsManager.onReviewFlowRequestSuccess()
            onReviewFlowFinished()
        } else {
            LoggingManager.instance.logErrorWithTag(TAG, "Failed to launch the review flow", task.exception ?.let { RuntimeException("Launch review flow error", it) } ?: RuntimeException("Launch review flow error"))
            // There was some problem, continue regardless of the result.
        }
    }

    fun onReviewFlowFinished() {
        // Nothing
    }

    companion object {
        private const val TAG = "AppReviewManager"

        private const val PREF_USER_GOOD_TO_REVIEW = "user_is_good_to_review"
    }
}
