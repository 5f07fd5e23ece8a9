/*
 * Converts BuyerVerificationActivity.ParcelableErrorResult to and from a JSON object with the keys
 * code, message, debugCode and debugMessage, all required and non-null. fromJson matches each key
 * by its position in options and sends the value to codeAdapter or the shared stringAdapter. It
 * builds the result only after the whole object is read, and toJson writes the same four keys back
 * in a fixed order.
 */
package sqip.internal.verification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import sqip.BuyerVerificationResult

class BuyerVerificationActivity_ParcelableErrorResultJsonAdapter(moshi: Moshi) :
        JsonAdapter<BuyerVerificationActivity.ParcelableErrorResult>() {

    /**
     * The position of each name here is the index that selectName returns, and the branches in
     * fromJson are numbered to match, so reordering this list without renumbering them sends
     * values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "code",
            "message",
            "debugCode",
            "debugMessage"
    )

    private val codeAdapter: JsonAdapter<BuyerVerificationResult.Error.Code> = moshi.adapter(
            BuyerVerificationResult.Error.Code::class.java,
            emptySet<Annotation>(),
            "code"
    )

    /**
     * One adapter serves message, debugCode and debugMessage, since all three are non-null
     * strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet<Annotation>(),
            "message"
    )

    override fun toString(): String = "GeneratedJsonAdapter(BuyerVerificationActivity.ParcelableErrorResult)"

    override fun fromJson(reader: JsonReader): BuyerVerificationActivity.ParcelableErrorResult {
        var code: BuyerVerificationResult.Error.Code? = null
        var message: String? = null
        var debugCode: String? = null
        var debugMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the four keys fails at once here, not later as
                // a missing property; a repeated key simply overwrites the earlier value.
                0 -> code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                2 -> debugCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("debugCode", "debugCode", reader)
                3 -> debugMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("debugMessage", "debugMessage", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject. For {"code":...,"message":"m"} the whole object
        // is consumed, and then the call throws for debugCode, the first missing property in
        // argument order.
        return BuyerVerificationActivity.ParcelableErrorResult(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                debugCode = debugCode ?: throw Util.missingProperty("debugCode", "debugCode", reader),
                debugMessage = debugMessage ?: throw Util.missingProperty("debugMessage", "debugMessage", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: BuyerVerificationActivity.ParcelableErrorResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("debugCode")
        stringAdapter.toJson(writer, value_.debugCode)
        writer.name("debugMessage")
        stringAdapter.toJson(writer, value_.debugMessage)
        writer.endObject()
    }
}
