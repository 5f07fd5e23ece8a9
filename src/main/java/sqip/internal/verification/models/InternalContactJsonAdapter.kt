/*
 * Converts InternalContact to and from a JSON object with nine snake_case keys, of which only
 * given_name is required and non-null. fromJson reads keys in any order into local variables,
 * skips unknown ones and constructs the contact once the object closes. toJson writes all nine
 * keys in the order of options, using the Country adapter for country_code and a list adapter for
 * address_lines.
 */
package sqip.internal.verification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import sqip.Country

class InternalContactJsonAdapter(moshi: Moshi) : JsonAdapter<InternalContact>() {
    /**
     * selectName returns the position of the matched name in this list, from 0 for given_name to 8
     * for country_code, and fromJson's branches are numbered to match, so the two must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "given_name",
            "family_name",
            "email",
            "phone",
            "address_lines",
            "city",
            "region",
            "postal_code",
            "country_code"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet<Annotation>(),
            "given_name"
    )

    /**
     * Shared by family_name, email, phone, city, region and postal_code; none of them is
     * null-checked, so an absent key and an explicit null both give null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet<Annotation>(),
            "family_name"
    )

    /**
     * Each element of address_lines may itself be null, and the whole list may be absent or null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String?>?> = moshi.adapter(
            Types.newParameterizedType(
                    List::class.java, String::class.java),
            emptySet<Annotation>(),
            "address_lines"
    )

    /**
     * The JSON key country_code maps to a Country value through moshi's adapter for that type; an
     * absent or null key leaves it null.
     */
    private val nullableCountryAdapter: JsonAdapter<Country?> = moshi.adapter(
            Country::class.java,
            emptySet<Annotation>(),
            "country_code"
    )

    override fun toString(): String = "GeneratedJsonAdapter(InternalContact)"

    override fun fromJson(reader: JsonReader): InternalContact {
        var given_name: String? = null
        var family_name: String? = null
        var email: String? = null
        var phone: String? = null
        var address_lines: List<String?>? = null
        var city: String? = null
        var region: String? = null
        var postal_code: String? = null
        var country_code: Country? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // given_name is the only value checked for null: {"given_name":null} throws here
                // immediately, whereas {"city":"X"} is read in full and then fails in
                // missingProperty.
                0 -> given_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("given_name", "given_name", reader)
                1 -> family_name = nullableStringAdapter.fromJson(reader)
                2 -> email = nullableStringAdapter.fromJson(reader)
                3 -> phone = nullableStringAdapter.fromJson(reader)
                4 -> address_lines = nullableListOfStringAdapter.fromJson(reader)
                5 -> city = nullableStringAdapter.fromJson(reader)
                6 -> region = nullableStringAdapter.fromJson(reader)
                7 -> postal_code = nullableStringAdapter.fromJson(reader)
                8 -> country_code = nullableCountryAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"given_name":"A","email":null,"extra":1} the extra key is skipped and the result
        // has given_name "A" with the other eight properties null.
        return InternalContact(
                given_name = given_name ?: throw Util.missingProperty("given_name", "given_name", reader),
                family_name = family_name,
                email = email,
                phone = phone,
                address_lines = address_lines,
                city = city,
                region = region,
                postal_code = postal_code,
                country_code = country_code
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: InternalContact?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("given_name")
        stringAdapter.toJson(writer, value_.given_name)
        writer.name("family_name")
        nullableStringAdapter.toJson(writer, value_.family_name)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("address_lines")
        nullableListOfStringAdapter.toJson(writer, value_.address_lines)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value_.region)
        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, value_.postal_code)
        writer.name("country_code")
        nullableCountryAdapter.toJson(writer, value_.country_code)
        writer.endObject()
    }
}
