/*
 * Converts WebLoginTokenRequest to and from a JSON object with a single return_to string field.
 * Reading matches names against options, skips unknown ones, and requires return_to to be present
 * and non-null. Writing rejects a null value.
 */
package com.telmedor.retirement.webautologin.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebLoginTokenRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebLoginTokenRequest>() {
  /**
   * Index 0 from selectName means return_to; -1 means any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("return_to")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "returnTo")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("WebLoginTokenRequest").append(')') }

  override fun fromJson(reader: JsonReader): WebLoginTokenRequest {
    var returnTo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null, e.g. {"return_to": null}, fails at once; a repeated return_to keeps
        // the last value.
        0 -> returnTo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnTo",
            "return_to", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing return_to, e.g. input {}, throws here after the object is closed.
    return WebLoginTokenRequest(
        returnTo = returnTo ?: throw Util.missingProperty("returnTo", "return_to", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WebLoginTokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("return_to")
    stringAdapter.toJson(writer, value_.returnTo)
    writer.endObject()
  }
}
