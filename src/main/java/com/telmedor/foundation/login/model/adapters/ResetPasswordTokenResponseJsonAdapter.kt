/*
 * Reads and writes ResetPasswordTokenResponse as a JSON object whose only known name is
 * "password_reset_token", mapped to the resetToken property. fromJson loops over the names, stores
 * the matched string and skips everything else. It builds the response only once the object has
 * closed. toJson writes that single name and its value.
 */
package com.telmedor.foundation.login.model.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ResetPasswordTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResetPasswordTokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("password_reset_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "resetToken")

  /**
   * 48 is 21 prefix characters, plus 26 for the class name, plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("ResetPasswordTokenResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ResetPasswordTokenResponse {
    var resetToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          resetToken = stringAdapter.fromJson(reader)
          // An explicit JSON null for the token is rejected at once, and the error names both the
          // property and the JSON name.
          if (resetToken == null) {
            throw Util.unexpectedNull("resetToken", "password_reset_token", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing token throws only after endObject, so unknown fields that follow it have already
    // been consumed.
    return ResetPasswordTokenResponse(
        resetToken = resetToken ?: throw Util.missingProperty("resetToken", "password_reset_token",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResetPasswordTokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("password_reset_token")
    stringAdapter.toJson(writer, value_.resetToken)
    writer.endObject()
  }
}
