/*
 * Converts EnableSelfie to and from a JSON object holding one required boolean under the key
 * "value". fromJson reads keys until the object ends, then builds the instance; toJson writes that
 * single key.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EnableSelfieJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EnableSelfie>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "value")

  /**
   * Capacity 34 is exact: 21 characters for "GeneratedJsonAdapter(", 12 for "EnableSelfie" and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("EnableSelfie").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): EnableSelfie {
    var value_: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages from this branch and from the missingProperty call below report the
        // property as "value__" and the JSON key as "value".
        0 -> value_ =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EnableSelfie(
        `value` = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EnableSelfie?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    booleanAdapter.toJson(writer, value_.`value`)
    writer.endObject()
  }
}
