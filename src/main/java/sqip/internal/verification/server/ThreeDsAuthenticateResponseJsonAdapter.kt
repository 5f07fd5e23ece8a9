/*
 * Maps a ThreeDsAuthenticateResponse to and from JSON with Moshi. Four keys are required and
 * non-null: the server and ACS transaction ids, the ACS reference number and the transaction
 * status, which is read through a ThreeDsTransactionStatus adapter. acs_signed_content and errors
 * are optional and may be null. fromJson scans the object's keys in any order into locals and
 * checks the required ones only after the whole object is consumed, while toJson writes all six
 * keys in a fixed order.
 */
package sqip.internal.verification.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import sqip.internal.verification.models.ConnectError
import sqip.internal.verification.models.ThreeDsTransactionStatus

public class ThreeDsAuthenticateResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ThreeDsAuthenticateResponse>() {
  /**
   * The key order fixes the indices 0 to 5 that selectName returns and that the when branches
   * match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("three_ds_server_trans_id",
      "three_ds_trans_status", "acs_trans_id", "acs_ref_number", "acs_signed_content", "errors")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "three_ds_server_trans_id")

  private val threeDsTransactionStatusAdapter: JsonAdapter<ThreeDsTransactionStatus> =
      moshi.adapter(ThreeDsTransactionStatus::class.java, emptySet(), "three_ds_trans_status")

  /**
   * This is the same String lookup as stringAdapter but typed as nullable, so a JSON null comes
   * back as null instead of being rejected; it is used only for acs_signed_content.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "acs_signed_content")

  private val nullableListOfConnectErrorAdapter:
      JsonAdapter<List<ConnectError>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ConnectError::class.java), emptySet(), "errors")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ThreeDsAuthenticateResponse").append(')') }

  override fun fromJson(reader: JsonReader): ThreeDsAuthenticateResponse {
    var three_ds_server_trans_id: String? = null
    var three_ds_trans_status: ThreeDsTransactionStatus? = null
    var acs_trans_id: String? = null
    var acs_ref_number: String? = null
    var acs_signed_content: String? = null
    var errors: List<ConnectError>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key present with a JSON null value fails here at once, before the rest of the
        // object is read; a duplicate key simply overwrites the earlier value.
        0 -> three_ds_server_trans_id = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("three_ds_server_trans_id", "three_ds_server_trans_id", reader)
        1 -> three_ds_trans_status = threeDsTransactionStatusAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("three_ds_trans_status", "three_ds_trans_status", reader)
        2 -> acs_trans_id = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("acs_trans_id", "acs_trans_id", reader)
        3 -> acs_ref_number = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("acs_ref_number", "acs_ref_number", reader)
        // Optional fields skip the null check, so both an explicit null and a missing key leave
        // them null.
        4 -> acs_signed_content = nullableStringAdapter.fromJson(reader)
        5 -> errors = nullableListOfConnectErrorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are skipped, name and value together, so extra keys in the object do
          // not fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ThreeDsAuthenticateResponse(
        three_ds_server_trans_id = three_ds_server_trans_id ?: throw
            Util.missingProperty("three_ds_server_trans_id", "three_ds_server_trans_id", reader),
        three_ds_trans_status = three_ds_trans_status ?: throw
        Util.missingProperty("three_ds_trans_status", "three_ds_trans_status", reader),
        acs_trans_id = acs_trans_id ?: throw
            Util.missingProperty("acs_trans_id", "acs_trans_id", reader),
        acs_ref_number = acs_ref_number ?: throw
            Util.missingProperty("acs_ref_number", "acs_ref_number", reader),
        acs_signed_content = acs_signed_content,
        errors = errors
    )
  }

  override fun toJson(writer: JsonWriter, value_: ThreeDsAuthenticateResponse?) {
    // Only a null response object is rejected here; null optional fields are written through their
    // nullable adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("three_ds_server_trans_id")
    stringAdapter.toJson(writer, value_.three_ds_server_trans_id)
    writer.name("three_ds_trans_status")
    threeDsTransactionStatusAdapter.toJson(writer, value_.three_ds_trans_status)
    writer.name("acs_trans_id")
    stringAdapter.toJson(writer, value_.acs_trans_id)
    writer.name("acs_ref_number")
    stringAdapter.toJson(writer, value_.acs_ref_number)
    writer.name("acs_signed_content")
    // Whether a null here becomes a JSON null or drops the key follows the writer's serializeNulls
    // setting.
    nullableStringAdapter.toJson(writer, value_.acs_signed_content)
    writer.name("errors")
    nullableListOfConnectErrorAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
