/*
 * Reads and writes a VerificationResponse as JSON through Moshi. token and status are required and
 * non-null, with status going through a VerificationStatus adapter, while challenges and errors
 * are optional lists that may be absent or null. fromJson keeps one local per key while scanning
 * the object in any key order, and throws for a missing required key only after the object is
 * closed. toJson writes all four keys in a fixed order.
 */
package sqip.internal.verification.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import sqip.internal.verification.models.ConnectError
import sqip.internal.verification.models.VerificationChallenge
import sqip.internal.verification.models.VerificationStatus

public class VerificationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerificationResponse>() {
  /**
   * The indices 0 to 3 returned by selectName follow this order: token, status, challenges,
   * errors.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "status", "challenges",
      "errors")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val verificationStatusAdapter: JsonAdapter<VerificationStatus> =
      moshi.adapter(VerificationStatus::class.java, emptySet(), "status")

  private val nullableListOfVerificationChallengeAdapter:
      JsonAdapter<List<VerificationChallenge>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VerificationChallenge::class.java),
      emptySet(), "challenges")

  private val nullableListOfConnectErrorAdapter: JsonAdapter<List<ConnectError>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ConnectError::class.java),
      emptySet(), "errors")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("VerificationResponse").append(')') }

  override fun fromJson(reader: JsonReader): VerificationResponse {
    var token: String? = null
    var status: VerificationStatus? = null
    var challenges: List<VerificationChallenge>? = null
    var errors: List<ConnectError>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        1 -> status = verificationStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "status", "status", reader)
        // Both list keys are stored as returned, so an explicit null and an absent key give the
        // same null value.
        2 -> challenges = nullableListOfVerificationChallengeAdapter.fromJson(reader)
        3 -> errors = nullableListOfConnectErrorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object holding only token and status builds a response whose challenges and
    // errors are null, while one holding only token throws from missingProperty for status.
    return VerificationResponse(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        challenges = challenges,
        errors = errors
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerificationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("status")
    verificationStatusAdapter.toJson(writer, value_.status)
    writer.name("challenges")
    // A null list goes to the nullable adapter, which may write a JSON null or leave the key out
    // depending on the writer's serializeNulls setting.
    nullableListOfVerificationChallengeAdapter.toJson(writer, value_.challenges)
    writer.name("errors")
    nullableListOfConnectErrorAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
