// Stand-in for Square's In-App Payments SDK (see CardEntry): buyer verification (3DS) is declined, unless a
// test's own call lets the buyer pass.
package sqip

import android.app.Activity
import android.content.Intent
import java.util.UUID

enum class Currency { AUD, CAD, EUR, GBP, JPY, USD }

class Money(val amount: Int, val currency: Currency)

sealed class BuyerAction {
    class Charge(val money: Money) : BuyerAction()
    class Store : BuyerAction()
}

sealed class SquareIdentifier {
    class LocationToken(val locationToken: String) : SquareIdentifier()
}

class Contact private constructor(val givenName: String, val familyName: String?) {
    /**
     * Only the family name can be set here; Square's builder also takes address, email and phone
     * fields.
     */
    class Builder {
        private var familyName: String? = null

        fun familyName(familyName: String?) = apply { this.familyName = familyName }

        fun build(givenName: String) = Contact(givenName, familyName)
    }
}

class VerificationParameters(
    val paymentSourceId: String,
    val buyerAction: BuyerAction,
    val squareIdentifier: SquareIdentifier,
    val contact: Contact,
)

class BuyerVerificationResult private constructor(private val token: String?, private val error: String?) {
    class Success(val verificationToken: String)
    class Error(val message: String)

    val isSuccess: Boolean get() = token != null
    val isError: Boolean get() = error != null
    val successValue: Success get() = Success(token ?: throw IllegalStateException(error))
    val errorValue: Error get() = Error(error ?: throw IllegalStateException("Verification succeeded"))

    companion object {
        internal fun of(token: String?, error: String?) = BuyerVerificationResult(token, error)
    }
}

/** The buyer verification screen. */
object BuyerVerification {
    /** Whether the buyer's bank approves the verification; only a test sets it. */
    @Volatile
    var approves: Boolean = false

    private const val EXTRA_TOKEN = "sqip.verification.token"
    private const val EXTRA_ERROR = "sqip.verification.error"

    /**
     * No screen appears here and the outcome is posted straight to onActivityResult, where
     * Square's SDK runs its verification flow first.
     */
    fun verify(activity: Activity, parameters: VerificationParameters, requestCode: Int) {
        val data = Intent()
        if (approves && parameters.paymentSourceId.isNotBlank()) {
            data.putExtra(EXTRA_TOKEN, "verf:" + UUID.randomUUID())
        } else {
            data.putExtra(EXTRA_ERROR, "The card could not be verified")
        }
        deliverResult(activity, requestCode, Activity.RESULT_OK, data)
    }

    fun handleActivityResult(data: Intent?, callback: Callback<BuyerVerificationResult>) {
        val token = data?.getStringExtra(EXTRA_TOKEN)
        callback.onResult(BuyerVerificationResult.of(token, if (token == null) data?.getStringExtra(EXTRA_ERROR) ?: "Verification canceled" else null))
    }
}

fun BuyerVerification.handleActivityResult(data: Intent?, callback: (BuyerVerificationResult) -> Unit) =
    handleActivityResult(data, object : Callback<BuyerVerificationResult> {
        override fun onResult(result: BuyerVerificationResult) = callback(result)
    })
