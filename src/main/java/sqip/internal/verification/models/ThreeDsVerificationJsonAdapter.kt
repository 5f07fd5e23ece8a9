/*
 * Converts ThreeDsVerification to and from a JSON object with four required keys. "status" is
 * decoded by a ThreeDsVerificationStatus adapter, and the three string keys share one string
 * adapter. Both adapters come from the Moshi instance at construction and are reused on every
 * call. fromJson accepts keys in any order and ignores unknown ones. It builds the object after
 * endObject, so any null or absent key aborts with an exception and no partial object. toJson
 * writes all four keys in options order.
 */
package sqip.internal.verification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ThreeDsVerificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThreeDsVerification>() {
    /**
     * Indices 0 to 3 from selectName follow this list order, and both the when branches and the
     * toJson write order follow it too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status",
            "three_ds_server_transaction_id", "directory_server_id", "message_version")

    /**
     * How a status value in JSON maps to ThreeDsVerificationStatus is left entirely to the adapter
     * Moshi supplies for that type.
     */
    private val threeDsVerificationStatusAdapter: JsonAdapter<ThreeDsVerificationStatus> =
            moshi.adapter(ThreeDsVerificationStatus::class.java, emptySet(), "status")

    /**
     * This adapter is looked up under the first string key's name, but it decodes all three string
     * keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "three_ds_server_transaction_id")

    override fun fromJson(reader: JsonReader): ThreeDsVerification {
        var status: ThreeDsVerificationStatus? = null
        var three_ds_server_transaction_id: String? = null
        var directory_server_id: String? = null
        var message_version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against the prebuilt options, returning its index,
            // or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> {
                    status = threeDsVerificationStatusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                1 -> {
                    three_ds_server_transaction_id = stringAdapter.fromJson(reader)
                    if (three_ds_server_transaction_id == null) {
                        throw Util.unexpectedNull("three_ds_server_transaction_id",
                                "three_ds_server_transaction_id", reader)
                    }
                }
                2 -> {
                    directory_server_id = stringAdapter.fromJson(reader)
                    if (directory_server_id == null) {
                        throw Util.unexpectedNull("directory_server_id", "directory_server_id",
                                reader)
                    }
                }
                3 -> {
                    message_version = stringAdapter.fromJson(reader)
                    if (message_version == null) {
                        throw Util.unexpectedNull("message_version", "message_version", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped too; otherwise the next loop pass would try to
                    // read that value as a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis checks run top to bottom, so if both status and message_version are absent,
        // only status is reported.
        return ThreeDsVerification(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                three_ds_server_transaction_id = three_ds_server_transaction_id ?: throw Util.missingProperty("three_ds_server_transaction_id", "three_ds_server_transaction_id", reader),
                directory_server_id = directory_server_id ?: throw Util.missingProperty("directory_server_id", "directory_server_id", reader),
                message_version = message_version ?: throw Util.missingProperty("message_version", "message_version", reader)
        )
    }

    /**
     * A null ThreeDsVerification is rejected with an exception rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ThreeDsVerification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        threeDsVerificationStatusAdapter.toJson(writer, value_.status)
        writer.name("three_ds_server_transaction_id")
        stringAdapter.toJson(writer, value_.three_ds_server_transaction_id)
        writer.name("directory_server_id")
        stringAdapter.toJson(writer, value_.directory_server_id)
        writer.name("message_version")
        stringAdapter.toJson(writer, value_.message_version)
        writer.endObject()
    }

    /**
     * Capacity 41 is 21 for the prefix, 19 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ThreeDsVerification").append(')') }
}
