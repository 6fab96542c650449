/*
 * Converts DeviceSessionRequest to and from a JSON object with one required string field,
 * deviceSessionId. fromJson matches keys against options, decodes the value with the shared string
 * adapter, and builds the object only after the closing brace; toJson writes the same single key.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeviceSessionRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeviceSessionRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deviceSessionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceSessionId")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DeviceSessionRequest").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): DeviceSessionRequest {
    var deviceSessionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "deviceSessionId" and -1 for any other key; a repeated key
      // overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> deviceSessionId =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceSessionId",
                "deviceSessionId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit JSON null fails above with unexpectedNull, while a key that never appeared fails
    // here with missingProperty.
    return DeviceSessionRequest(
        deviceSessionId = deviceSessionId ?: throw Util.missingProperty("deviceSessionId",
            "deviceSessionId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeviceSessionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceSessionId")
    stringAdapter.toJson(writer, value_.deviceSessionId)
    writer.endObject()
  }
}
