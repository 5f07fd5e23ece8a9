/*
 * Converts UnitToken to and from a JSON object with a required "token" string and an optional
 * "type" string. fromJson tracks in a bit mask whether "type" was present. If it was, fromJson
 * calls the regular constructor. Otherwise it calls the Kotlin synthetic default-arguments
 * constructor, found once by reflection and cached, so UnitToken's own default supplies type.
 * toJson writes both keys every time.
 */
package sqip.internal.verification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnitTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnitToken>() {
    @Volatile
    private var constructorRef: Constructor<UnitToken>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("token", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): UnitToken {
        var token: String? = null
        var type: String? = null
        // Marks which constructor parameters keep their default values.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                    // -3 is -1 with bit 1 (value 2) cleared, which marks the second parameter,
                    // type, as supplied; only a non-null type reaches this line.
                    mask = -3
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The cast to String cannot fail here, because mask becomes -3 only after a non-null type
        // has been read.
        if (mask == -3) {
            return UnitToken(
                    token = token ?: throw Util.missingProperty("token", "token", reader),
                    type = type as String
            )
        }
        // "type" was absent, so let the synthetic default-arguments constructor fill it in.
        val localConstructor: Constructor<UnitToken> = this.constructorRef
                ?: UnitToken::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments follow the synthetic signature: token, then type (null here), then mask -1
        // so that type's default is used, then null for the marker parameter.
        return localConstructor.newInstance(
                token ?: throw Util.missingProperty("token", "token", reader),
                type,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: UnitToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * Capacity 31 is 21 for the prefix, 9 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("UnitToken").append(')') }
}
