/*
 * Maps StartSessionRequest to and from a JSON object whose only key, "deviceSettings", holds a
 * nested object. The nested value is read and written entirely by the DeviceSettingsRequest
 * adapter fetched from Moshi at construction, so changes to the nested shape belong to that
 * adapter. Reading skips unknown keys and fails on a missing or null deviceSettings, and writing
 * emits just the one key.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StartSessionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StartSessionRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deviceSettings")

    /**
     * Looked up once for each adapter instance and reused for every read and write of the nested
     * object.
     */
    private val deviceSettingsRequestAdapter: JsonAdapter<DeviceSettingsRequest> =
        moshi.adapter(DeviceSettingsRequest::class.java, emptySet(), "deviceSettings")

    override fun fromJson(reader: JsonReader): StartSessionRequest {
        var deviceSettings: DeviceSettingsRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested adapter consumes the whole nested object from the reader before the
                // loop asks for the next name.
                0 -> deviceSettings =
                    deviceSettingsRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceSettings"
                            , "deviceSettings", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StartSessionRequest(
            deviceSettings = deviceSettings ?: throw Util.missingProperty("deviceSettings",
                "deviceSettings", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: StartSessionRequest?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceSettings")
        // The nested object is written through the same delegate that reads it, so both directions
        // stay in one shape.
        deviceSettingsRequestAdapter.toJson(writer, value_.deviceSettings)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("StartSessionRequest").append(')') }
}
