/*
 * Converts ConnectError to and from a JSON object in which code and category are required and
 * non-null, while detail and field may be absent or null. fromJson collects the four keys in any
 * order, skips unknown ones and checks the required pair only after the object closes. toJson
 * writes all four keys in the order of options.
 */
package sqip.internal.verification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ConnectErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectError>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "code",
            "detail",
            "field",
            "category"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet<Annotation>(),
            "code"
    )

    /**
     * Used for both detail and field. Unlike stringAdapter, its results are stored without a null
     * check, so an absent key and an explicit null both leave the property null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet<Annotation>(),
            "detail"
    )

    private val categoryAdapter: JsonAdapter<ConnectError.Category> = moshi.adapter(
            ConnectError.Category::class.java,
            emptySet<Annotation>(),
            "category"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ConnectError)"

    override fun fromJson(reader: JsonReader): ConnectError {
        var code: String? = null
        var detail: String? = null
        var field: String? = null
        var category: ConnectError.Category? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> detail = nullableStringAdapter.fromJson(reader)
                2 -> field = nullableStringAdapter.fromJson(reader)
                // An explicit null category throws here, while a missing one throws later from the
                // missingProperty check, so both cases fail but with different messages.
                3 -> category = categoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConnectError(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                detail = detail,
                field = field,
                category = category ?: throw Util.missingProperty("category", "category", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ConnectError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("detail")
        // detail and field are passed on even when null; whether the writer then emits a null or
        // drops the name depends on the writer's own settings, not on this adapter.
        nullableStringAdapter.toJson(writer, value_.detail)
        writer.name("field")
        nullableStringAdapter.toJson(writer, value_.field)
        writer.name("category")
        categoryAdapter.toJson(writer, value_.category)
        writer.endObject()
    }
}
