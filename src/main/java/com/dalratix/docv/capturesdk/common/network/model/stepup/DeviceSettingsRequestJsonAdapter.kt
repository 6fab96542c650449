/*
 * Converts DeviceSettingsRequest to and from a JSON object with two required fields:
 * primaryLanguage, a string, and preferredLanguages, a list of strings. Both adapters are obtained
 * from the Moshi instance once at construction and reused on every call. fromJson collects both
 * values in any key order and checks that both are present only after the object closes; toJson
 * always writes primaryLanguage first.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class DeviceSettingsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeviceSettingsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("primaryLanguage",
      "preferredLanguages")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "primaryLanguage")

  /**
   * Builds the List<String> type at runtime so Moshi can supply an adapter that decodes each
   * element as a string.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "preferredLanguages")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DeviceSettingsRequest").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): DeviceSettingsRequest {
    var primaryLanguage: String? = null
    var preferredLanguages: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the order given to Options.of: 0 is primaryLanguage, 1 is
      // preferredLanguages, and -1 is any other key.
      when (reader.selectName(options)) {
        0 -> primaryLanguage =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryLanguage",
                "primaryLanguage", reader)
        1 -> preferredLanguages =
            listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preferredLanguages",
                "preferredLanguages", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both keys are absent, the primaryLanguage check throws first, so the error names only
    // that property.
    return DeviceSettingsRequest(
        primaryLanguage = primaryLanguage ?: throw Util.missingProperty("primaryLanguage",
            "primaryLanguage", reader),
        preferredLanguages = preferredLanguages ?:
            throw Util.missingProperty("preferredLanguages", "preferredLanguages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeviceSettingsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("primaryLanguage")
    stringAdapter.toJson(writer, value_.primaryLanguage)
    writer.name("preferredLanguages")
    listOfStringAdapter.toJson(writer, value_.preferredLanguages)
    writer.endObject()
  }
}
