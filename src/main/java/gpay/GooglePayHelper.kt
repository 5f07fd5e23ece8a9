/*
 * Builds the JSON objects for a Google Pay API 2.0 request. An is-ready-to-pay request carries
 * only the card payment method. A payment data request adds the tokenization specification,
 * transaction info, merchant info and contact flags to that method. Card networks, merchant and
 * locale values are read from ConfigDataManager on every call, so each request follows the current
 * flags. Prices arrive as a Long count of hundredths and are turned into a decimal string first.
 */
package gpay

import app.inject.factory.ConfigDataManager
import java.math.BigDecimal
import java.math.RoundingMode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import tokenization.TokenizationSpecificationProvider

object GooglePayHelper {
    private val MICROS_DIVISOR = BigDecimal.valueOf(100L)

    /**
     * The divide keeps the scale of 2 set just before it. For example, 1999 becomes 1999.00, which
     * divided by 100 gives "19.99". Likewise, 5 gives "0.05".
     */
    fun formatPrice(price: Long): String {
        return BigDecimal.valueOf(price)
            .setScale(2, RoundingMode.HALF_EVEN)
            .divide(MICROS_DIVISOR, RoundingMode.HALF_EVEN)
            .toString()
    }

    private fun getAllowedAuthMethods(): JSONArray {
        return JSONArray()
            .put("PAN_ONLY")
            .put("CRYPTOGRAM_3DS")
    }

    /**
     * Networks are added in the fixed order VISA, MASTERCARD, AMEX, so the array is empty when
     * none of the three flags is on.
     */
    private fun getAllowedCardNetworks(configDataManager: ConfigDataManager): JSONArray {
        var allowedCardNetworks = JSONArray()
        if (configDataManager.isVisaEnabled()) {
            allowedCardNetworks.put("VISA")
        }
        if (configDataManager.isMastercardEnabled()) {
            allowedCardNetworks.put("MASTERCARD")
        }
        if (configDataManager.isAmexEnabled()) {
            allowedCardNetworks.put("AMEX")
        }
        return allowedCardNetworks
    }

    @Throws(JSONException::class)
    private fun buildCardPaymentMethod(configDataManager: ConfigDataManager): JSONObject {
        val cardPaymentMethod = JSONObject().put("type", "CARD")
        val parameters = JSONObject()
        parameters.put("allowedAuthMethods", getAllowedAuthMethods())
        parameters.put("allowedCardNetworks", getAllowedCardNetworks(configDataManager))
        // Both request kinds ask for a billing address in MIN format with a phone number, since
        // both reuse this card method.
        parameters.put("billingAddressRequired", true)
        parameters.put(
            "billingAddressParameters", JSONObject()
                .put("format", "MIN")
                .put("phoneNumberRequired", true)
        )
        cardPaymentMethod.put("parameters", parameters)
        return cardPaymentMethod
    }

    @Throws(JSONException::class)
    private fun buildBaseRequest(): JSONObject {
        return JSONObject()
            .put("apiVersion", 2)
            .put("apiVersionMinor", 0)
    }

    @Throws(JSONException::class)
    private fun buildPaymentMethodWithTokenization(
        configDataManager: ConfigDataManager,
        tokenizationSpecificationProvider: TokenizationSpecificationProvider,
    ): JSONObject {
        val cardPaymentMethod = buildCardPaymentMethod(configDataManager)
        // The tokenization specification is attached only here. This keeps it out of the
        // is-ready-to-pay request, which uses the bare card method.
        cardPaymentMethod.put(
            "tokenizationSpecification",
            tokenizationSpecificationProvider.getTokenizationSpecification()
        )
        return cardPaymentMethod
    }

    fun buildIsReadyToPayRequest(configDataManager: ConfigDataManager): JSONObject {
        return buildBaseRequest().put(
            "allowedPaymentMethods",
            JSONArray()
                .put(buildCardPaymentMethod(configDataManager))
        )
    }

    /**
     * A fresh card method is built on each call, so the objects never share JSON state between
     * requests.
     */
    @Throws(JSONException::class)
    fun buildPaymentDataRequest(
        price: Long, configDataManager: ConfigDataManager,
        tokenizationSpecificationProvider: TokenizationSpecificationProvider,
    ):
            JSONObject {
        val formattedPrice = formatPrice(price)
        return buildBaseRequest()
            .put(
                "allowedPaymentMethods", JSONArray()
                    .put(buildPaymentMethodWithTokenization(configDataManager, tokenizationSpecificationProvider))
            )
            .put("transactionInfo", buildTransactionInfo(formattedPrice, configDataManager))
            .put("merchantInfo", buildMerchantInfo(configDataManager))
            .put("emailRequired", true)
            .put("shippingAddressRequired", false)
            .put(
                "shippingAddressParameters",
                JSONObject()
                    .put("phoneNumberRequired", true)
                    .put("allowedCountryCodes", JSONArray())
                    .put("phoneNumberRequired", true)
            )
    }

    @Throws(JSONException::class)
    private fun buildMerchantInfo(configDataManager: ConfigDataManager): JSONObject {
        val merchantInfo = JSONObject()
        val id = configDataManager.getMerchantId()
        // When the merchant id is null, the merchantId key is left out entirely, while
        // merchantName is always put.
        if (id != null) {
            merchantInfo.put("merchantId", id)
        }
        merchantInfo.put("merchantName", configDataManager.getMerchantName())
        return merchantInfo
    }

    @Throws(JSONException::class)
    private fun buildTransactionInfo(price: String, configDataManager: ConfigDataManager): JSONObject {
        // The price must already be the string from formatPrice. Country and currency codes are
        // passed through from the config as they are.
        return JSONObject()
            .put("totalPrice", price)
            .put("totalPriceStatus", "FINAL")
            .put("countryCode", configDataManager.getCountryCode())
            .put("currencyCode", configDataManager.getCurrencyCode())
            .put("checkoutOption", "COMPLETE_IMMEDIATE_PURCHASE")
    }
}
