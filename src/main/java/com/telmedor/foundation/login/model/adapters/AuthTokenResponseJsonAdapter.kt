/*
 * Reads and writes the single-field authenticity token object with Moshi, skipping unknown keys
 * and failing when the token is null or absent. fromJson collects the value in a local variable
 * and builds AuthTokenResponse after endObject; toJson writes the one key back.
 */
package com.telmedor.foundation.login.model.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthTokenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthTokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("authenticity_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "authenticityToken")

  override fun fromJson(reader: JsonReader): AuthTokenResponse {
    var authenticityToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws unexpectedNull here; a missing key leaves the local null
          // and throws missingProperty below.
          authenticityToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authenticityToken", "authenticity_token", reader)
        }
      }
    }
    reader.endObject()
    return AuthTokenResponse(
        authenticityToken = authenticityToken ?: throw Util.missingProperty("authenticityToken", "authenticity_token", reader)
    )
  }

  /**
   * A null value throws rather than being written as JSON null; wrap the adapter with nullSafe()
   * for that.
   */
  override fun toJson(writer: JsonWriter, value_: AuthTokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authenticity_token")
    stringAdapter.toJson(writer, value_.authenticityToken)
    writer.endObject()
  }

  /**
   * A capacity of 39 is the exact length: 21 for "GeneratedJsonAdapter(", 17 for
   * "AuthTokenResponse" and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("AuthTokenResponse").append(')')
  }
}
