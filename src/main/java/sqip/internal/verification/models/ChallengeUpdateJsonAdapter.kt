/*
 * Converts ChallengeUpdate to and from JSON with a required type key and an optional
 * square_threeds_verification key. fromJson records in mask0 whether the optional key appeared and
 * calls the normal constructor when it did. Otherwise it calls Kotlin's synthetic defaults
 * constructor through reflection, caching it in constructorRef, so ChallengeUpdate's own default
 * fills that property.
 */
package sqip.internal.verification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class ChallengeUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeUpdate>() {
    /**
     * Cached reflective constructor that starts null and is filled on the first parse lacking
     * square_threeds_verification. Two threads racing here may both look it up, each storing an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ChallengeUpdate>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
            "type",
            "square_threeds_verification"
    )

    private val challengeTypeAdapter: JsonAdapter<VerificationChallenge.ChallengeType> = moshi.adapter(
            VerificationChallenge.ChallengeType::class.java,
            emptySet<Annotation>(),
            "type"
    )

    private val nullableThreeDsVerificationAdapter: JsonAdapter<ThreeDsVerification> = moshi.adapter(
            ThreeDsVerification::class.java,
            emptySet<Annotation>(),
            "square_threeds_verification"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ChallengeUpdate)"

    override fun fromJson(
            reader: JsonReader
    ): ChallengeUpdate {
        var type: VerificationChallenge.ChallengeType? = null
        var square_threeds_verification: ThreeDsVerification? = null
        // Bits stay set for constructor parameters that were absent and take their default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = challengeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> {
                    square_threeds_verification = nullableThreeDsVerificationAdapter.fromJson(reader)
                    // Clears bit 1 (value 2), so starting from -1 the mask becomes 0xfffffffd,
                    // which is -3. An explicit JSON null also clears the bit, so null is passed
                    // rather than the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 1 is ever cleared, so this equality means the key was present and every
        // argument is known; when the key is absent the mask stays -1 and control falls through.
        if (mask0 == 0xfffffffd.toInt()) {
            return ChallengeUpdate(
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    square_threeds_verification = square_threeds_verification
            )
        }
        // Use the synthetic defaults constructor so absent parameters get their default values.
        val localConstructor: Constructor<ChallengeUpdate> = this.constructorRef
                ?: ChallengeUpdate::class.java.getDeclaredConstructor(
                        VerificationChallenge.ChallengeType::class.java,
                        ThreeDsVerification::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker slot; a mask0 of -1 has bit 1 set,
        // which tells the synthetic constructor to substitute the default for
        // square_threeds_verification.
        return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                square_threeds_verification,
                mask0,
                null
        )
    }

    @Throws(IOException::class)
    override fun toJson(
            writer: JsonWriter,
            value_: ChallengeUpdate?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        challengeTypeAdapter.toJson(writer, value_.type)
        writer.name("square_threeds_verification")
        nullableThreeDsVerificationAdapter.toJson(writer, value_.square_threeds_verification)
        writer.endObject()
    }
}
