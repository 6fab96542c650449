/*
 * Converts OtpVerifyRequest to and from a JSON object with a single required string field, code.
 * fromJson matches each name against the options table, reads code through the String adapter, and
 * skips any other name along with its value. toJson writes only that one field.
 */
package com.telmedor.foundation.prove.model.adapters

public class OtpVerifyRequestJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<OtpVerifyRequest>() {

  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("code")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "code")

  override fun toString(): kotlin.String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OtpVerifyRequest").append(')')
  }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): OtpVerifyRequest {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "code", its index in options, and -1 for any other name; if code
      // is repeated, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
          0 -> {
              code = stringAdapter.fromJson(reader) ?: throw
                  com.squareup.moshi.internal.Util.unexpectedNull("code", "code", reader)
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
      }
    }
    reader.endObject()
    // A JSON null for code already failed above with unexpectedNull; a missing key gets here still
    // null and fails with missingProperty.
    return OtpVerifyRequest(
        code = code ?: throw com.squareup.moshi.internal.Util.missingProperty("code", "code",
            reader),
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: OtpVerifyRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
