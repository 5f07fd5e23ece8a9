/*
 * Keeps a stamp nonce fresh and uses it to RSA-encrypt touch coordinates. start begins a ticker
 * that fetches a nonce at once and then every 96 seconds, caching it with its fetch time; a
 * process lifecycle observer stops the ticker in the background and restarts it in the foreground.
 * fetchStampKey uses the cached nonce when isNonceValid holds, otherwise fetches one, and encrypts
 * the nonce and points as JSON with the response's public key. release ends polling for good,
 * because resumeTicker checks whether the composite is disposed.
 */
package analytics

import android.graphics.PointF
import android.util.Base64
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.pepper.helper.PepperSdkHelper
import com.google.gson.Gson
import com.dorvono.peppersdk.model.stamps.CreateStampNonceResponse
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.inject.Inject
import scopes.PerFeature

@PerFeature
class StampEncryptionProvider @Inject constructor(private val sdkHelper: PepperSdkHelper) {
    private val disposables = CompositeDisposable()
    private val ticker = Observable.interval(0, POLL_PERIOD_MS, TimeUnit.MILLISECONDS)
    /**
     * Every success, from the ticker or from fetchStampKey, replaces the cached nonce and restarts
     * its age.
     */
    private val nonceSingle = sdkHelper.createStampNonce(null).doOnSuccess {
        cachedNonce = it
        nonceTimestamp = System.currentTimeMillis()
    }
    private var cachedNonce: CreateStampNonceResponse? = null
    private var nonceTimestamp = 0L
    private var nonceDisabled = false

    /**
     * Set while polling is suspended by onStop, so the next onStart knows to restart it.
     */
    private var polling = false
    private var pollDisposable: Disposable? = null
        set(value) {
            val oldDisposable = field
            if (value == null && oldDisposable != null) {
                disposables.delete(oldDisposable)
            } else if (value != null) {
                disposables += value
            }
            field = value
        }

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) = pauseTicker()

        override fun onStart(owner: LifecycleOwner) = resumeTicker()
    }

    /**
     * Example: a nonce fetched at 0 s is still usable at 100 s but not at 130 s. After the first
     * fetchStampKey subscription sets nonceDisabled, no code shown clears it.
     */
    private val isNonceValid: Boolean
        get() = !nonceDisabled && cachedNonce != null && (System.currentTimeMillis() - nonceTimestamp) < NONCE_VALID_MS

    private fun pauseTicker() {
        // The polling check stops a second onStop from repeating the pause.
        if (pollDisposable != null && !polling) {
            disposePoll()
            polling = true
        }
    }

    private fun resumeTicker() {
        // After release the composite is disposed, so a later onStart does not restart the ticker.
        if (!disposables.isDisposed && polling) {
            startPolling()
            polling = false
        }
    }

    private fun disableNonce() {
        nonceDisabled = true
    }

    fun start() {
        startPolling()
        registerLifecycle()
    }

    private fun registerLifecycle() =
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)

    private fun unregisterLifecycle() =
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)

    private fun startPolling() {
        // switchMapSingle drops an unfinished fetch when the next tick arrives; errors are
        // printed, which ends this subscription.
        pollDisposable = ticker.switchMapSingle { nonceSingle }.subscribe({}, Throwable::printStackTrace)
    }

    private fun disposePoll() {
        pollDisposable?.dispose()
        pollDisposable = null
    }

    fun release() {
        // Disposing the composite also disposes the active poll, since the setter added it.
        disposables.dispose()
        unregisterLifecycle()
        disposePoll()
    }

    // A cached nonce is used at most once; later requests fetch a fresh one
    fun fetchStampKey(coordinates: List<PointF>): Single<String> =
        (if (isNonceValid) Single.just(cachedNonce!!) else nonceSingle)
            .doOnSubscribe { disableNonce() }
            .map { payload -> encryptPayload(coordinates, payload.key, payload.nonce) }
            .subscribeOn(Schedulers.computation())

    // Encrypts the nonce and coordinates as JSON with the RSA public key from the response
    private fun encryptPayload(coordinates: List<PointF>, key: String, nonce: String): String {
        // Removing the PEM header and footer leaves the Base64 key body, parsed as an X.509 public
        // key spec.
        val b64key = key.replace("-----BEGIN RSA PUBLIC KEY-----", "")
            .replace("-----END RSA PUBLIC KEY-----", "")
            .trim()
        val keyFactory = KeyFactory.getInstance("RSA")
        val keyBytes = Base64.decode(b64key, Base64.DEFAULT)
        val encodedKey = X509EncodedKeySpec(keyBytes)
        val rsaKey = keyFactory.generatePublic(encodedKey)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING").also {
            it.init(Cipher.ENCRYPT_MODE, rsaKey)
        }
        // Example: points (1,2) and (3,4) become
        // {"nonce":"...","coordinates":[[1.0,2.0],[3.0,4.0]]}.
        val xTransformed = coordinates.map { listOf(it.x, it.y) }
        val payload = mapOf("nonce" to nonce, "coordinates" to xTransformed)
        val jsonBody = Gson().toJson(payload)
        // With PKCS#1 padding the JSON may be at most the key's byte length minus 11, so 245 bytes
        // for a 2048-bit key; longer input makes doFinal throw, and the Single emits that error.
        val encryptedBytes = cipher.doFinal(jsonBody.toByteArray())
        // Base64.DEFAULT breaks lines every 76 characters, so line breaks are stripped to give a
        // single-line string.
        return Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
            .replace("(\\r|\\n)".toRegex(), "")
    }

    companion object {
        private const val POLL_PERIOD_MS = 96000L
        private const val NONCE_VALID_MS = 120000L
    }
}
