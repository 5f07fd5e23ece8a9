/*
 * Maps an UpdateVerificationRequest to and from a JSON object carrying client_id, token and a list
 * of challenge_updates, using Moshi. All three keys are required and none may be null. fromJson
 * collects them into locals while scanning the object and only checks for absent keys after
 * endObject. toJson writes the three keys in that same order.
 */
package sqip.internal.verification.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import sqip.internal.verification.models.ChallengeUpdate

public class UpdateVerificationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateVerificationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("client_id", "token",
      "challenge_updates")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "client_id")

  /**
   * The element type is built with Types.newParameterizedType so Moshi can look up an adapter for
   * a List of ChallengeUpdate; the declared type is non-nullable.
   */
  private val listOfChallengeUpdateAdapter: JsonAdapter<List<ChallengeUpdate>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeUpdate::class.java),
      emptySet(), "challenge_updates")

  /**
   * Capacity 47 matches the label: 21 prefix characters, 25 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("UpdateVerificationRequest").append(')') }

  override fun fromJson(reader: JsonReader): UpdateVerificationRequest {
    var client_id: String? = null
    var token: String? = null
    var challenge_updates: List<ChallengeUpdate>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> client_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("client_id",
            "client_id", reader)
        1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        // A JSON null list is rejected here, while an empty array passes and yields an empty list.
        2 -> challenge_updates = listOfChallengeUpdateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("challenge_updates", "challenge_updates", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateVerificationRequest(
        client_id = client_id ?: throw Util.missingProperty("client_id", "client_id", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader),
        challenge_updates = challenge_updates ?: throw
            Util.missingProperty("challenge_updates", "challenge_updates", reader)
    )
  }

  /**
   * A null request throws rather than being written as a JSON null; callers that need a null
   * written wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: UpdateVerificationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_id")
    stringAdapter.toJson(writer, value_.client_id)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("challenge_updates")
    listOfChallengeUpdateAdapter.toJson(writer, value_.challenge_updates)
    writer.endObject()
  }
}
