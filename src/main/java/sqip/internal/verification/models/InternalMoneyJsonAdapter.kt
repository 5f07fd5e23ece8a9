/*
 * Converts InternalMoney to and from a two-key JSON object, "amount" as an int and "currency" as a
 * Currency, handing each value to an adapter obtained from the Moshi instance given at
 * construction. fromJson reads the keys in any order into locals and builds the object only after
 * the closing brace, so both keys must be present and non-null. toJson writes them back in a fixed
 * order.
 */
package sqip.internal.verification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sqip.Currency

class InternalMoneyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InternalMoney>() {
    /**
     * Order matters: selectName returns 0 for "amount" and 1 for "currency", and the when branches
     * below rely on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "amount")

    private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java,
            emptySet(), "currency")

    override fun fromJson(reader: JsonReader): InternalMoney {
        var amount: Int? = null
        var currency: Currency? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and -1 stands for any name not in
            // options.
            when (reader.selectName(options)) {
                0 -> {
                    amount = intAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                1 -> {
                    currency = currencyAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key seen with a null value has already thrown inside the loop; here an absent key
        // throws instead, after the whole object has been consumed.
        return InternalMoney(
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InternalMoney?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("currency")
        currencyAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }

    /**
     * Capacity 35 is the exact length: 21 for the prefix, 13 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("InternalMoney").append(')') }
}
