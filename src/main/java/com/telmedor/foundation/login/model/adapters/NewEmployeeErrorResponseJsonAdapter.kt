/*
 * Reads and writes NewEmployeeErrorResponse as a JSON object whose single required "error" key
 * holds a value handled by the AuthError adapter. fromJson keeps the last "error" value it meets,
 * skips every other key, and throws if the key is missing or null; toJson always writes that one
 * key.
 */
package com.telmedor.foundation.login.model.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewEmployeeErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewEmployeeErrorResponse>() {

  /**
   * selectName maps "error" to 0 and any other key to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error")

  private val authErrorAdapter: JsonAdapter<AuthError> = moshi.adapter(AuthError::class.java,
      emptySet(), "error")

  override fun toString(): String = "GeneratedJsonAdapter(NewEmployeeErrorResponse)"

  override fun fromJson(reader: JsonReader): NewEmployeeErrorResponse {
    var error: AuthError? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> error = authErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error",
            "error", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Checked after endObject, so absence is only known once every key has been read.
    return NewEmployeeErrorResponse(
        error = error ?: throw Util.missingProperty("error", "error", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewEmployeeErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    authErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
