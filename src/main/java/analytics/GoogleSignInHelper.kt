/*
 * Obtains a Google ID token through the Identity sign-in intent and exposes it as a Maybe.
 * Subscribing builds a request, fetches a PendingIntent and launches it for result with request
 * code 701. The result returns as an ActivityResult event on the EventBus, and
 * onActivityResultEvent finishes the emitter held in emitterRef. The helper is subscribed to the
 * bus between the activity's onCreate and onDestroy. Only one pending sign-in is tracked, since a
 * new subscription replaces emitterRef.
 */
package analytics

import android.app.Activity
import android.app.PendingIntent
import android.content.IntentSender
import androidx.core.app.ActivityCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.common.api.ApiException
import app.inject.factory.ConfigDataManager
import pepper.results.PepperResults as AppEvents
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import java.lang.ref.WeakReference
import java.util.UUID
import androidx.appcompat.app.AppCompatActivity
import scopes.PerDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

@PerDialog
class GoogleSignInHelper @Inject constructor(
    private val activity: AppCompatActivity,
    private val configDataManager: ConfigDataManager,
    private val eventBus: EventBus
) {
    /**
     * This is null when no sign-in is pending, and results arriving then are dropped. The weak
     * reference avoids keeping a finished subscriber reachable from the helper.
     */
    private var emitterRef: WeakReference<MaybeEmitter<String>>? = null

    init {
        val lifecycleObserver = object: DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                eventBus.register(this@GoogleSignInHelper)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                eventBus.unregister(this@GoogleSignInHelper)
                // The observer removes itself as well, so the activity's lifecycle holds no
                // reference to the helper afterwards.
                activity.lifecycle.removeObserver(this)
            }
        }
        activity.lifecycle.addObserver(lifecycleObserver)
    }
    /**
     * Initiates a login request that issues a single event containing the user's ID token
     * (if able to be obtained). The result of the sign-in activity is delivered through
     * [onActivityResultEvent]
     */
    fun signInWithGoogle(): Maybe<String> {
        return Maybe.create<String> { subscribeGoogleSignIn(it) }
    }

    private fun subscribeGoogleSignIn(emitter: MaybeEmitter<String>) {
        val webClientId = configDataManager.googleSignInSettings?.webClientId
        // This fails before the emitter is stored, so a missing client id leaves no pending
        // sign-in behind.
        if (webClientId.isNullOrBlank()) {
            emitter.onError(IllegalArgumentException("webClientId is null or blank"))
            return
        }
        emitterRef = WeakReference(emitter)
        // Disposing the Maybe clears the stored emitter, so a result that arrives after disposal
        // is ignored.
        emitter.setCancellable {
            clearEmitterRef()
        }
        // The web client id becomes the server client id for the token request, and each
        // subscription gets a fresh random nonce.
        val signInRequest = GetSignInIntentRequest.builder()
            .setNonce(UUID.randomUUID().toString())
            .setServerClientId(webClientId)
            .build()

        val signInClient = Identity.getSignInClient(activity)
        // Success here emits nothing yet; the token only arrives later through the activity
        // result, while a failure errors the Maybe at once.
        signInClient.getSignInIntent(signInRequest)
            .addOnSuccessListener {
                launchSignInIntent(it, emitter)
            }
            .addOnFailureListener {
                onSignInFailed(emitter, it)
            }
    }

    private fun onSignInFailed(emitter: MaybeEmitter<String>, exception: Exception) {
        emitter.onError(exception)
    }

    private fun launchSignInIntent(result: PendingIntent, emitter: MaybeEmitter<String>) {
        try {
            // 701 is the request code matched in onActivityResultEvent
            ActivityCompat.startIntentSenderForResult(
                activity,
                result.intentSender,
                701,
                null, 0, 0, 0, null
            )
        } catch (e: IntentSender.SendIntentException) {
            // If the intent cannot be sent, no activity result will follow, so the error is
            // delivered directly.
            emitter.onError(e)
        }
    }

    @Subscribe
    fun onActivityResultEvent(event: AppEvents.ActivityResult) {
        // Results with any other request code belong to other callers and leave emitterRef
        // untouched.
        if (event.requestCode == 701) {
            when(event.resultCode) {
            Activity.RESULT_OK -> {
                try {
                    val credential =
                        Identity.getSignInClient(activity).getSignInCredentialFromIntent(event.data)
                    // A missing token is emitted as an empty string rather than completing the
                    // Maybe empty.
                    emitterRef?.get()?.onSuccess(credential.googleIdToken ?: "")
                } catch (e: ApiException) {
                    emitterRef?.get()?.onError(e)
                }
            }
            else -> {
                // Any result code other than RESULT_OK, such as a user cancel, completes the Maybe
                // without a value.
                emitterRef?.get()?.onComplete()
            }

        }
            // The emitter is cleared for every outcome of request 701, so a repeated result finds
            // no emitter.
            clearEmitterRef()
        }
    }

    @Synchronized
    fun clearEmitterRef() {
        emitterRef?.clear()
        emitterRef = null
    }
}
