/*
 * Converts ConnectErrorResponse to and from a JSON object holding one required errors array, whose
 * elements are read and written by the ConnectError adapter obtained from moshi. Other keys are
 * skipped when reading, and a missing or null errors key makes fromJson throw.
 */
package sqip.internal.verification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class ConnectErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "errors"
    )

    /**
     * Built from the parameterized type List<ConnectError>, so moshi supplies a list adapter that
     * hands each element to the ConnectError adapter; an empty array yields an empty list, which
     * passes the non-null check.
     */
    private val listOfConnectErrorAdapter: JsonAdapter<List<ConnectError>> = moshi.adapter(
            Types.newParameterizedType(
                    List::class.java, ConnectError::class.java),
            emptySet<Annotation>(),
            "errors"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ConnectErrorResponse)"

    override fun fromJson(reader: JsonReader): ConnectErrorResponse {
        var errors: List<ConnectError>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> errors = listOfConnectErrorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("errors", "errors", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"other":1} the loop skips the unknown key, errors is still null, and
        // missingProperty throws.
        return ConnectErrorResponse(
                errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ConnectErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        listOfConnectErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
