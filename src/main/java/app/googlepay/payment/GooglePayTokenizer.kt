/*
 * Turns a Google Pay PaymentData response into a payment result. requestPayment parses the
 * response JSON into PaymentInfo, passes it to the subclass's fetchToken, and wraps that Single's
 * value with the parsed id and card fields. Parsing happens eagerly, before any Single is
 * returned.
 */
package app.googlepay.payment

import com.google.android.gms.wallet.PaymentData
import com.elnono.payments.base.gpay.GooglePayManager.GooglePayPaymentResult
import com.elnono.payments.base.gpay.GooglePayManager.GooglePayResultData
import io.reactivex.Single
import org.json.JSONObject
import app.inject.factory.ConfigDataManager.PaymentMethodType

abstract class GooglePayTokenizer {
    fun requestPayment(id: String, price: Long, paymentData: PaymentData): Single<GooglePayPaymentResult> {
        // Parsing runs on the caller's thread. A malformed response throws JSONException from
        // requestPayment itself instead of arriving as an error through the returned Single.
        val paymentInfo = PaymentInfo.fromPaymentData(id, price, paymentData)
        // Only the GooglePayResultData comes from fetchToken; the id and card fields are carried over from
        // the parsed response.
        return fetchToken(paymentInfo).map { GooglePayPaymentResult(paymentInfo.id, it, paymentInfo.cardNetwork, paymentInfo.cardDetails) }
    }

    /**
     * Any error this Single emits passes through the map in requestPayment unchanged.
     */
    abstract fun fetchToken(paymentInfo: PaymentInfo): Single<GooglePayResultData>

    abstract fun getPaymentRequest(): PaymentMethodType

    data class PaymentInfo(
        val id: String,
        val price: Long,
        val token: String,
        val cardNetwork: String,
        val cardDetails: String,
        val originalPaymentData: PaymentData
    ) {
        companion object {
            // Reads the token and card info out of the Google Pay response JSON.
            fun fromPaymentData(id: String, price: Long, originalPaymentData: PaymentData): PaymentInfo {
                // The expected shape is paymentMethodData holding tokenizationData.token and
                // info.cardNetwork and info.cardDetails. getJSONObject and getString have no
                // defaults, so any missing key throws.
                val paymentMethodData = originalPaymentData.toJson()
                    .let(::JSONObject)
                    .getJSONObject("paymentMethodData")

                val token = paymentMethodData.getJSONObject("tokenizationData")
                    .getString("token")

                val infoJson = paymentMethodData.getJSONObject("info")

                val cardNetwork = infoJson.getString("cardNetwork")
                val cardDetails = infoJson.getString("cardDetails")

                return PaymentInfo(
                    id, price, token, cardNetwork, cardDetails,
                    originalPaymentData
                )
            }
        }
    }
}
