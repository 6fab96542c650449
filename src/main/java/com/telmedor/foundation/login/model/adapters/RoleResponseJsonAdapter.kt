/*
 * Converts RoleResponse to and from a JSON object with the required string fields "type" and "id".
 * Both fields share one string adapter from Moshi. fromJson matches names in any order by their
 * position in the options list and skips all others. toJson always writes type before id.
 */
package com.telmedor.foundation.login.model.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RoleResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoleResponse>() {
  /**
   * selectName returns 0 for "type" and 1 for "id", and the when branches below depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id")

  /**
   * This adapter serves both fields, even though it is requested under the name "type".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * 34 is 21 + 12 + 1 characters.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("RoleResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): RoleResponse {
    var type: String? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        1 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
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
    // The checks run in argument order, so for {} the error names type; for {"type":"a"} it names
    // id.
    return RoleResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RoleResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
