/*
 * Reads and writes CheckImage as a JSON object with the keys base64ImageContent and type. fromJson
 * matches each name against a fixed Options table, collects the values, and builds the image only
 * after endObject; toJson writes both keys, in that order. The image content may be null, but type
 * must be present and non-null.
 */
package com.telmedor.money.banking.domain.entities.check

import com.telmedor.money.data.service.type.CheckImageType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [CheckImage], in the form of the generated adapters beside it.
 */
class CheckImageJsonAdapter(moshi: Moshi) : JsonAdapter<CheckImage>() {
  /**
   * selectName returns a name's index in this list, so index 0 and index 1 in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base64ImageContent", "type")
  /**
   * The image content may be JSON null, hence the nullable String adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "base64ImageContent")
  private val checkImageTypeAdapter: JsonAdapter<CheckImageType> =
      moshi.adapter(CheckImageType::class.java, emptySet(), "type")

  override fun toString(): String = "GeneratedJsonAdapter(CheckImage)"

  override fun fromJson(reader: JsonReader): CheckImage {
    var base64ImageContent: String? = null
    var type: CheckImageType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base64ImageContent = nullableStringAdapter.fromJson(reader)
        // An explicit null type throws here at once; an absent type passes the loop and throws
        // missingProperty when the image is built.
        1 -> type = checkImageTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped with their values, so extra fields do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckImage(
      base64ImageContent = base64ImageContent,
      type = type ?: throw Util.missingProperty("type", "type", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base64ImageContent")
    nullableStringAdapter.toJson(writer, value_.base64ImageContent)
    writer.name("type")
    checkImageTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
