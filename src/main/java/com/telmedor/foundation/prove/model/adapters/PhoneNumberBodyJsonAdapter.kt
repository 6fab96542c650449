/*
 * Reads and writes PhoneNumberBody as a JSON object whose only required key is number, a non-null
 * string. PhoneVerificationRequestJsonAdapter gets this adapter from Moshi to handle its nested
 * phone_number value, so these rules apply inside that request too.
 */
package com.telmedor.foundation.prove.model.adapters

public class PhoneNumberBodyJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<PhoneNumberBody>() {

  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("number")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "number")

  override fun toString(): kotlin.String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PhoneNumberBody").append(')')
  }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): PhoneNumberBody {
    var number: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"number":"123","x":1} matches number at index 0, skips x and its value, and
      // yields PhoneNumberBody("123").
      when (reader.selectName(options)) {
          0 -> {
              number = stringAdapter.fromJson(reader) ?: throw
                  com.squareup.moshi.internal.Util.unexpectedNull("number", "number", reader)
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
      }
    }
    reader.endObject()
    // An object without number, such as {}, reaches this point with number still null and throws
    // missingProperty.
    return PhoneNumberBody(
        number = number ?: throw com.squareup.moshi.internal.Util.missingProperty("number",
            "number", reader),
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: PhoneNumberBody?) {
    // A top-level null is rejected here; callers that may pass null need the nullSafe() wrapper
    // named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.endObject()
  }
}
