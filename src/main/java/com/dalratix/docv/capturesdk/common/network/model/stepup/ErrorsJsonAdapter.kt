/*
 * Converts Errors to and from a JSON object whose one required key, ivs, holds an object of string
 * keys to string values. fromJson reads that nested object through a map adapter and ignores any
 * other top-level keys; toJson writes only ivs.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class ErrorsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Errors>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ivs")

  /**
   * An empty nested object {} is accepted and yields an empty map; only a missing or null ivs is
   * rejected.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "ivs")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Errors").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): Errors {
    var ivs: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"ivs": {"a": "b"}, "x": 1}, index 0 decodes the map {a=b}, and the -1 branch skips
        // both the name x and its value 1.
        0 -> ivs = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ivs",
            "ivs", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Errors(
        ivs = ivs ?: throw Util.missingProperty("ivs", "ivs", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Errors?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ivs")
    mapOfStringStringAdapter.toJson(writer, value_.ivs)
    writer.endObject()
  }
}
