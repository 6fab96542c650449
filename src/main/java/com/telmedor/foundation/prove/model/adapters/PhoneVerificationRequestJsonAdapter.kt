/*
 * Reads and writes PhoneVerificationRequest, mapping the JSON key phone_number to the phoneNumber
 * property. It hands the nested object to the PhoneNumberBody adapter, which it fetches from Moshi
 * at construction. Both directions go through that delegate, so the inner number rules apply here
 * too.
 */
package com.telmedor.foundation.prove.model.adapters

public class PhoneVerificationRequestJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<PhoneVerificationRequest>() {

  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("phone_number")

  private val phoneNumberBodyAdapter: com.squareup.moshi.JsonAdapter<PhoneNumberBody> =
      moshi.adapter(PhoneNumberBody::class.java, emptySet(), "phoneNumber")

  override fun toString(): kotlin.String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PhoneVerificationRequest").append(')')
  }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): PhoneVerificationRequest {
    var phoneNumber: PhoneNumberBody? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
              // A JSON null here fails with unexpectedNull, naming both phoneNumber and
              // phone_number; a malformed inner object fails inside the delegate.
              phoneNumber = phoneNumberBodyAdapter.fromJson(reader) ?: throw
                  com.squareup.moshi.internal.Util.unexpectedNull("phoneNumber", "phone_number",
                  reader)
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Example: {"phone_number":{"number":"123"},"extra":true} skips extra and yields
    // PhoneVerificationRequest(PhoneNumberBody("123")); {} throws missingProperty.
    return PhoneVerificationRequest(
        phoneNumber = phoneNumber ?: throw
            com.squareup.moshi.internal.Util.missingProperty("phoneNumber", "phone_number", reader),
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: PhoneVerificationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // This key must match the one in options, or fromJson would skip it and written output would
    // not read back.
    writer.name("phone_number")
    phoneNumberBodyAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
