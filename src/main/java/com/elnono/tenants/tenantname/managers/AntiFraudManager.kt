/*
 * Counts failed logins in an app-private preferences file and turns the count into a temporary
 * ban. Login streams pass through loginRestrictionTransformer, where each restriction error raises
 * the count and may set a ban lift timestamp, and a success clears both values. ensureNotBanned
 * and getBanMessage read the stored timestamp and treat a missing or past one as no ban. The count
 * is only reset by a successful login or activation, so failures keep adding up until then.
 */
package com.elnono.tenants.tenantname.managers

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import androidx.core.content.edit
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.error.PepperError
import com.dorvono.peppersdk.model.error.RestError
import com.dorvono.peppersdk.model.users.UserActivateResponse
import com.dorvono.peppersdk.model.users.UserLoginResponse
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import app.inject.factory.ContextResources
import scopes.PerDialog
import app.placeholders.Placeholder
import java.util.Date

/**
 * Tracks failed login attempts and applies progressive ban windows.
 *
 * Responsibilities:
 * - Persist fail count & ban lift timestamp.
 * - Provide transformers to auto-classify restriction errors and to reset state on login/activation success.
 * - Offer helpers for gating (ensureNotBanned) & user feedback messaging.
 */
@PerDialog
class AntiFraudManager @Inject constructor(
    @ApplicationContext context: Context,
    private val resourceManager: ContextResources
) {

    companion object {
        private const val FAIL_COUNT_KEY = "fail_count"
        private const val BAN_LIFT_KEY = "ban_lift_timestamp"
    }

    /**
     * Both keys live in the "security" file, so the count and the ban survive process restarts and
     * are shared by every instance of this manager.
     */
    private val storage: SharedPreferences = context.getSharedPreferences("security", Context.MODE_PRIVATE)

    // ----- Public API -----

    /**
     * Transformer to intercept login errors, classify restrictions, and increment ban state.
     */
    fun loginRestrictionTransformer(): SingleTransformer<UserLoginResponse, UserLoginResponse> {
        // doOnError runs before onErrorResumeNext, so the failure is counted before the ban check.
        // For example, with a stored count of 2, the third restriction error stores 3 and sets a
        // 60 s ban, so that same error comes back as LoginRestrictedException.
        return SingleTransformer { upstream: Single<UserLoginResponse> ->
            upstream
                .doOnError { e -> if (isRestrictionError(e)) registerFailure() }
                .onErrorResumeNext { e: Throwable ->
                    if (isRestrictionError(e) && isBanActiveNow()) {
                        Single.error<UserLoginResponse>(LoginRestrictedException(getBanMessage()!!, e))
                    } else {
                        // Non-restriction errors pass through unchanged, as do restriction errors
                        // that have not yet reached a ban threshold.
                        Single.error<UserLoginResponse>(e)
                    }
                }
                .doOnSuccess { clearBanState() }
        }
    }

    /** Transformer that resets state on successful login. */
    fun loginResetTransformer(): SingleTransformer<UserLoginResponse, UserLoginResponse> {
        return SingleTransformer { upstream ->
            upstream.doOnSuccess {
                clearBanState()
            }
        }
    }

    /** Transformer that resets ban state on successful activation. */
    fun activationResetTransformer(): SingleTransformer<UserActivateResponse, UserActivateResponse> {
        return SingleTransformer { upstream -> upstream.doOnSuccess { clearBanState() } }
    }

    /** Completable enforcing no active ban at subscribe time. */
    fun ensureNotBanned(): Completable = Completable.fromAction {
        val banDate = getBanLiftDate()
        if (banDate != null && banDate.after(Date())) {
            // The check runs at subscribe time, so a ban that starts later does not affect an
            // earlier subscription.
            throw PepperError(getBanMessage())
        }
    }

    // ----- Internals -----

    fun isRestrictionError(error: Throwable?): Boolean =
        error is RestError && (error.statusCode == 401 || error.statusCode == 422) && error.message?.contains("pending", ignoreCase = true) == false

    fun isBanActiveNow(): Boolean = getBanLiftDate()?.after(Date()) == true

    fun getBanLiftDate(): Date? {
        if (storage.contains(BAN_LIFT_KEY)) {
            // The default is never reached because of the contains check, but it would read as
            // already expired.
            val dateLong = storage.getLong(BAN_LIFT_KEY, System.currentTimeMillis() - 1)
            val date = Date(dateLong)
            val now = Date()
            // An expired timestamp is ignored rather than removed, so it stays stored until
            // clearBanState runs or a new ban replaces it.
            if (date.after(now)) return date
        }
        return null
    }

    @SuppressLint("StringFormatInvalid")
    fun getBanMessage(): String? = getBanLiftDate()?.let { banDate ->
        val remainingMs = banDate.time - System.currentTimeMillis()
        val minutesRemaining = (remainingMs / 60_000).toInt()
        val secondsRemaining = ((remainingMs % 60_000) / 1_000).toInt()
        val minutesText = resourceManager.getQuantityString(R.plurals.MINUTES, minutesRemaining)
        val secondsText = resourceManager.getQuantityString(R.plurals.SECONDS, secondsRemaining)
        val timeLeftText = if (minutesRemaining > 0) {
            "$minutesRemaining $minutesText $secondsRemaining $secondsText"
        } else {
            "$secondsRemaining $secondsText"
        }
        resourceManager.getString(R.string.BANNED_UNTIL, Placeholder.withTime(timeLeftText))
    }

    private fun registerFailure() {
        // edit applies to the in-memory preferences at once, so the read-back already sees the new
        // count.
        incrementFailCount()
        setBanForFailureCount(getFailCount())
    }

    // Ban for 1 minute at 3 failures, 2 minutes at 4 and 5 minutes above 5.
    @Synchronized
    private fun setBanForFailureCount(failCount: Int) {
        // Counts 1, 2 and 5 set no new lift time. At 5 the timestamp written at count 4 stays in
        // place, and each count from 6 on restarts a five-minute window from now.
        val offset: Long? = when (failCount) {
            3 -> 60_000L
            4 -> 120_000L
            else -> if (failCount > 5) 300_000L else null
        }
        // Overwrites any earlier lift time instead of extending it.
        offset?.let { waitTime ->
            storage.edit { putLong(BAN_LIFT_KEY, System.currentTimeMillis() + waitTime) }
        }
    }

    @Synchronized
    private fun getFailCount() = storage.getInt(FAIL_COUNT_KEY, 0)

    @Synchronized
    private fun incrementFailCount() {
        // The read and the write run under the same instance lock, so increments on this instance
        // do not interleave.
        val currentCount = getFailCount()
        storage.edit { putInt(FAIL_COUNT_KEY, currentCount + 1) }
    }

    @Synchronized
    private fun clearBanState() {
        // Removing both keys brings getFailCount back to 0 and makes getBanLiftDate return null.
        storage.edit {
            remove(FAIL_COUNT_KEY)
            remove(BAN_LIFT_KEY)
        }
    }

    // Typed exception for login restriction path
    class LoginRestrictedException(override val message: String, val originalException: Throwable?) : PepperError(message, originalException)
}
