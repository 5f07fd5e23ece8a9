/*
 * Converts a ThreeDsAuthenticateRequest to and from a JSON object with the keys client_id, token
 * and sdk_info, using Moshi. Reading walks the object's keys once and stores each recognised value
 * in a local. The request is built only after endObject, so a required key that never appears
 * fails there. Writing emits all three keys in a fixed order through the same two delegate
 * adapters, which are obtained from the Moshi instance at construction.
 */
package sqip.internal.verification.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sqip.internal.verification.models.SdkInfo

public class ThreeDsAuthenticateRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ThreeDsAuthenticateRequest>() {
  /**
   * selectName returns the position of a key in this list, so 0 is client_id, 1 is token and 2 is
   * sdk_info; reordering the list means changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("client_id", "token", "sdk_info")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "client_id")

  private val sdkInfoAdapter: JsonAdapter<SdkInfo> =
      moshi.adapter(SdkInfo::class.java, emptySet(), "sdk_info")

  /**
   * Capacity 48 is the exact label length: 21 characters for the prefix, 26 for the type name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ThreeDsAuthenticateRequest").append(')') }

  override fun fromJson(reader: JsonReader): ThreeDsAuthenticateRequest {
    var client_id: String? = null
    var token: String? = null
    var sdk_info: SdkInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> client_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("client_id",
            "client_id", reader)
        1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        2 -> sdk_info = sdkInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sdk_info",
            "sdk_info", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ThreeDsAuthenticateRequest(
        client_id = client_id ?: throw Util.missingProperty("client_id", "client_id", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader),
        sdk_info = sdk_info ?: throw Util.missingProperty("sdk_info", "sdk_info", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ThreeDsAuthenticateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_id")
    stringAdapter.toJson(writer, value_.client_id)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("sdk_info")
    sdkInfoAdapter.toJson(writer, value_.sdk_info)
    writer.endObject()
  }
}
