/*
 * Maps the JSON envelope {"status": ..., "data": ...} to ConfigResponse and back. Reading walks
 * the object once: "status" goes through a String adapter and "data" through the ConfigData
 * adapter, which in turn reads the nested "app". Unknown names are skipped, so extra fields from
 * the server do not break parsing. Both properties are required: a null value throws inside the
 * loop, and an absent one throws when the result is built. Writing emits status first, then data.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ConfigResponse>() {
    /**
     * The indices match the when branches below: 0 is "status" and 1 is "data".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")
    private val configDataAdapter: JsonAdapter<ConfigData> = moshi.adapter(ConfigData::class.java, emptySet(), "data")

    override fun toString(): String {
        return buildString(36) { append("GeneratedJsonAdapter(ConfigResponse)") }
    }

    override fun fromJson(reader: JsonReader): ConfigResponse {
        var status: String? = null
        var data_: ConfigData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status =
                            stringAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("status", "status", reader)
                }
                1 -> {
                    data_ =
                            configDataAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("data_", "data", reader)
                }
            }
        }
        reader.endObject()
        return ConfigResponse(
                status ?: throw Util.missingProperty("status", "status", reader),
                data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConfigResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("data")
        configDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
