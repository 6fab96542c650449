/*
 * Converts PersonaVerify to and from a JSON object with the fields inquiry_id and source. fromJson
 * matches each name against options by index and reads both values through one shared String
 * adapter. It builds the object only after the closing brace, so field order does not matter.
 * toJson writes both fields in a fixed order and rejects a null value.
 */
package com.telmedor.foundation.login.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PersonaVerifyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PersonaVerify>() {
  /**
   * Index 0 is inquiry_id and 1 is source; selectName returns -1 for any other name, which
   * fromJson skips along with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("inquiry_id", "source")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "inquiry_id")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PersonaVerify").append(')')
  }

  override fun fromJson(reader: JsonReader): PersonaVerify {
    var inquiry_id: String? = null
    var source: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> inquiry_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inquiry_id",
            "inquiry_id", reader)
        1 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that never appeared throws missingProperty here, while an explicit JSON null already
    // threw unexpectedNull while reading.
    return PersonaVerify(
        inquiry_id = inquiry_id ?: throw Util.missingProperty("inquiry_id", "inquiry_id", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PersonaVerify?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inquiry_id")
    stringAdapter.toJson(writer, value_.inquiry_id)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.endObject()
  }
}
