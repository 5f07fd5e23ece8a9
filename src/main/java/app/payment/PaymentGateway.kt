package app.payment

import app.inject.factory.ConfigDataManager
import org.json.JSONObject
import tokenization.TokenizationSpecificationProvider

/**
 * The configured card provider as Google Pay's payment gateway: Square tokenizes for the tenant's Square
 * location; with no provider, Google Pay returns its own token for the tenant's merchant id.
 */
class PaymentGateway(private val configDataManager: ConfigDataManager) : TokenizationSpecificationProvider {
    override fun getTokenizationSpecification(): JSONObject {
        val parameters = if (configDataManager.paymentMethodType == ConfigDataManager.PaymentMethodType.SQUARE) {
            JSONObject().put("gateway", "square").put("gatewayMerchantId", configDataManager.squareLocationId)
        } else {
            JSONObject().put("gateway", "pepper").put("gatewayMerchantId", configDataManager.getMerchantId())
        }
        return JSONObject().put("type", "PAYMENT_GATEWAY").put("parameters", parameters)
    }
}
