// Stand-in for Square's In-App Payments SDK (card entry and buyer verification; the SDK is not served here):
// a payment host, so the user cancels card entry and verification is declined, unless a test sets otherwise.
package sqip

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import java.util.UUID

/** The application id the SDK runs under. */
object InAppPaymentsSdk {
    var squareApplicationId: String? = null
        private set

    fun setSquareApplicationId(id: String) {
        squareApplicationId = id
    }
}

/** Square's Google Pay helper: turns the token Google Pay gave for a card into a one-time card nonce. */
object GooglePay {
    fun requestGooglePayNonce(googlePayToken: String): String {
        require(googlePayToken.isNotBlank()) { "No Google Pay token" }
        return "cnon:" + UUID.randomUUID()
    }
}


interface Callback<T> {
    fun onResult(result: T)
}

enum class Brand { VISA, MASTERCARD, AMERICAN_EXPRESS, DISCOVER, JCB, OTHER_BRAND }

class Card(val brand: Brand, val lastFourDigits: String, val expirationMonth: Int, val expirationYear: Int, val postalCode: String?)

/** A card the user entered, with the one-time nonce that stands for it. */
class CardDetails(val nonce: String, val card: Card)

class CardEntryActivityResult private constructor(private val details: CardDetails?) {
    val isSuccess: Boolean get() = details != null
    val isCanceled: Boolean get() = details == null
    val successValue: CardDetails get() = details ?: throw IllegalStateException("Card entry was canceled")

    companion object {
        internal fun of(details: CardDetails?) = CardEntryActivityResult(details)
    }
}

/** The card-entry screen. */
object CardEntry {
    /** The card the user types in; null cancels card entry. Only a test sets it. */
    @Volatile
    var enteredCard: Card? = null

    private const val EXTRA_BRAND = "sqip.card.brand"
    private const val EXTRA_LAST4 = "sqip.card.last4"
    private const val EXTRA_MONTH = "sqip.card.month"
    private const val EXTRA_YEAR = "sqip.card.year"
    private const val EXTRA_POSTAL = "sqip.card.postal"
    private const val EXTRA_NONCE = "sqip.card.nonce"

    @JvmOverloads
    fun startCardEntryActivity(activity: Activity, collectPostalCode: Boolean = true, requestCode: Int = 51789) {
        val card = enteredCard
        val data = Intent()
        if (card != null) {
            data.putExtra(EXTRA_BRAND, card.brand.name).putExtra(EXTRA_LAST4, card.lastFourDigits)
                .putExtra(EXTRA_MONTH, card.expirationMonth).putExtra(EXTRA_YEAR, card.expirationYear)
                .putExtra(EXTRA_POSTAL, if (collectPostalCode) card.postalCode else null)
                .putExtra(EXTRA_NONCE, "cnon:" + UUID.randomUUID())
        }
        deliverResult(activity, requestCode, if (card != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, data)
    }

    fun handleActivityResult(data: Intent?, callback: Callback<CardEntryActivityResult>) {
        val nonce = data?.getStringExtra(EXTRA_NONCE)
        val details = if (nonce == null) null else CardDetails(
            nonce,
            Card(Brand.valueOf(data.getStringExtra(EXTRA_BRAND)!!), data.getStringExtra(EXTRA_LAST4)!!,
                data.getIntExtra(EXTRA_MONTH, 0), data.getIntExtra(EXTRA_YEAR, 0), data.getStringExtra(EXTRA_POSTAL)),
        )
        callback.onResult(CardEntryActivityResult.of(details))
    }
}

fun CardEntry.handleActivityResult(data: Intent?, callback: (CardEntryActivityResult) -> Unit) =
    handleActivityResult(data, object : Callback<CardEntryActivityResult> {
        override fun onResult(result: CardEntryActivityResult) = callback(result)
    })

/** Hands a screen's outcome to the activity's onActivityResult on the main thread, as the SDK's screens do when they close. */
internal fun deliverResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent) {
    Handler(Looper.getMainLooper()).post {
        val method = Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
        method.isAccessible = true
        method.invoke(activity, requestCode, resultCode, data)
    }
}
