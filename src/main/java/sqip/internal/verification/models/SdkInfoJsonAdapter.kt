/*
 * Maps SdkInfo to and from a JSON object of six required keys: five strings and "sdk_max_timeout"
 * as an int. One shared string adapter and one int adapter, both looked up once from the Moshi
 * instance at construction, handle every value. fromJson collects keys in any order into nullable
 * locals, skips unknown keys, and constructs SdkInfo only after endObject, throwing if any key is
 * absent or null. toJson writes all six keys in the same order as the options list.
 */
package sqip.internal.verification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SdkInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SdkInfo>() {
    /**
     * Each name's position is its selectName index, 0 to 5, matching the when branches; reordering
     * this list without renumbering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_data",
            "sdk_transaction_id", "sdk_app_id", "sdk_reference_number",
            "sdk_ephemeral_public_key", "sdk_max_timeout")

    /**
     * The "device_data" argument only labels this lookup; the same adapter decodes all five string
     * keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "device_data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "sdk_max_timeout")

    override fun fromJson(reader: JsonReader): SdkInfo {
        var device_data: String? = null
        var sdk_transaction_id: String? = null
        var sdk_app_id: String? = null
        var sdk_reference_number: String? = null
        var sdk_ephemeral_public_key: String? = null
        var sdk_max_timeout: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, since each branch simply reassigns
            // its local.
            when (reader.selectName(options)) {
                0 -> {
                    device_data = stringAdapter.fromJson(reader)
                    // A JSON null is rejected at once with the key named in the error, rather than
                    // being mistaken later for an absent key.
                    if (device_data == null) {
                        throw Util.unexpectedNull("device_data", "device_data", reader)
                    }
                }
                1 -> {
                    sdk_transaction_id = stringAdapter.fromJson(reader)
                    if (sdk_transaction_id == null) {
                        throw Util.unexpectedNull("sdk_transaction_id", "sdk_transaction_id",
                                reader)
                    }
                }
                2 -> {
                    sdk_app_id = stringAdapter.fromJson(reader)
                    if (sdk_app_id == null) {
                        throw Util.unexpectedNull("sdk_app_id", "sdk_app_id", reader)
                    }
                }
                3 -> {
                    sdk_reference_number = stringAdapter.fromJson(reader)
                    if (sdk_reference_number == null) {
                        throw Util.unexpectedNull("sdk_reference_number", "sdk_reference_number",
                                reader)
                    }
                }
                4 -> {
                    sdk_ephemeral_public_key = stringAdapter.fromJson(reader)
                    if (sdk_ephemeral_public_key == null) {
                        throw Util.unexpectedNull("sdk_ephemeral_public_key",
                                "sdk_ephemeral_public_key", reader)
                    }
                }
                5 -> {
                    sdk_max_timeout = intAdapter.fromJson(reader)
                    if (sdk_max_timeout == null) {
                        throw Util.unexpectedNull("sdk_max_timeout", "sdk_max_timeout", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so the reader moves past the whole unknown
                    // value, including nested objects or arrays, before the next hasNext.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the missing-key checks, so an absent key is reported only once the
        // full object has been read.
        reader.endObject()
        return SdkInfo(
                device_data = device_data ?: throw Util.missingProperty("device_data", "device_data", reader),
                sdk_transaction_id = sdk_transaction_id ?: throw Util.missingProperty("sdk_transaction_id", "sdk_transaction_id", reader),
                sdk_app_id = sdk_app_id ?: throw Util.missingProperty("sdk_app_id", "sdk_app_id", reader),
                sdk_reference_number = sdk_reference_number ?: throw Util.missingProperty("sdk_reference_number", "sdk_reference_number", reader),
                sdk_ephemeral_public_key = sdk_ephemeral_public_key ?: throw Util.missingProperty("sdk_ephemeral_public_key", "sdk_ephemeral_public_key", reader),
                sdk_max_timeout = sdk_max_timeout ?: throw Util.missingProperty("sdk_max_timeout", "sdk_max_timeout", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SdkInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output holds all six keys every time, in options order, so the JSON shape does not
        // depend on the key order that fromJson accepted.
        writer.beginObject()
        writer.name("device_data")
        stringAdapter.toJson(writer, value_.device_data)
        writer.name("sdk_transaction_id")
        stringAdapter.toJson(writer, value_.sdk_transaction_id)
        writer.name("sdk_app_id")
        stringAdapter.toJson(writer, value_.sdk_app_id)
        writer.name("sdk_reference_number")
        stringAdapter.toJson(writer, value_.sdk_reference_number)
        writer.name("sdk_ephemeral_public_key")
        stringAdapter.toJson(writer, value_.sdk_ephemeral_public_key)
        writer.name("sdk_max_timeout")
        intAdapter.toJson(writer, value_.sdk_max_timeout)
        writer.endObject()
    }

    /**
     * Capacity 29 is 21 for the prefix, 7 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("SdkInfo").append(')') }
}
