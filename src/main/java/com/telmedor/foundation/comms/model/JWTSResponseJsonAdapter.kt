/*
 * Moshi adapter that reads and writes JWTSResponse as a JSON object with one required string
 * field, token. Reading matches keys against the prebuilt options table and skips unknown ones. It
 * throws if token is JSON null or absent. Writing rejects a null value and emits only the token.
 */
package com.telmedor.foundation.comms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JWTSResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JWTSResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("JWTSResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): JWTSResponse {
    var _reader = reader
    var token: String? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      // selectName gives the index of the matched name in options, so 0 means token and -1 covers
      // any other key.
      when (_reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("token", "token",
            _reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // If token appears more than once, the last value read wins.
    return JWTSResponse(
        token = token ?: throw Util.missingProperty("token", "token", _reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: JWTSResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
