/*
 * Converts NewEmployeeResponse to and from a JSON object with six required keys: three strings and
 * three booleans. fromJson stores each recognised key's value in a nullable local and skips
 * unknown keys. A key whose value decodes to null throws as soon as it is read, and after the
 * object closes, any key that never appeared throws. Reported errors name both the Kotlin property
 * and its JSON key, for example authToken and authentication_token. toJson writes all six keys in
 * a fixed order.
 */
package com.telmedor.foundation.login.model.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewEmployeeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewEmployeeResponse>() {

  /**
   * Order matters: selectName returns a key's index in this list, and the when branches in
   * fromJson rely on indices 0 to 5 matching it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "authentication_token",
      "email", "second_factor_active", "second_factor_required", "totp_enabled")

  /**
   * Shared by id, authToken and email; the last argument only labels errors and does not restrict
   * the adapter to id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "secondFactorActive")

  override fun toString(): String = "GeneratedJsonAdapter(NewEmployeeResponse)"

  override fun fromJson(reader: JsonReader): NewEmployeeResponse {
    var id: String? = null
    var authToken: String? = null
    var email: String? = null
    // Flags are held as nullable boxes so that an absent key can be told apart from false.
    var secondFactorActive: Boolean? = null
    var secondFactorRequired: Boolean? = null
    var totpEnabled: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so only the last occurrence is kept.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> authToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authToken",
            "authentication_token", reader)
        2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        3 -> secondFactorActive = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("secondFactorActive", "second_factor_active",
                reader)
        4 -> secondFactorRequired = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("secondFactorRequired", "second_factor_required",
                reader)
        5 -> totpEnabled = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totpEnabled", "totp_enabled", reader)
        -1 -> {
          // Unknown name, skip it.

          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing checks run in parameter order, so with several keys absent the error names the first
    // one, for example id before email.
    return NewEmployeeResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        authToken = authToken ?: throw Util.missingProperty("authToken", "authentication_token",
            reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        secondFactorActive = secondFactorActive ?:
            throw Util.missingProperty("secondFactorActive", "second_factor_active", reader),
        secondFactorRequired = secondFactorRequired ?:
            throw Util.missingProperty("secondFactorRequired", "second_factor_required", reader),
        totpEnabled = totpEnabled ?:
            throw Util.missingProperty("totpEnabled", "totp_enabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewEmployeeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("authentication_token")
    stringAdapter.toJson(writer, value_.authToken)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("second_factor_active")
    booleanAdapter.toJson(writer, value_.secondFactorActive)
    writer.name("second_factor_required")
    booleanAdapter.toJson(writer, value_.secondFactorRequired)
    writer.name("totp_enabled")
    booleanAdapter.toJson(writer, value_.totpEnabled)
    writer.endObject()
  }
}
