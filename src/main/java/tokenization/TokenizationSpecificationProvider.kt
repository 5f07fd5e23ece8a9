package tokenization

import org.json.JSONObject

/**
 * The tokenizationSpecification of a Google Pay request: who turns the Google Pay card into a payment token.
 */
interface TokenizationSpecificationProvider {
    fun getTokenizationSpecification(): JSONObject
}
