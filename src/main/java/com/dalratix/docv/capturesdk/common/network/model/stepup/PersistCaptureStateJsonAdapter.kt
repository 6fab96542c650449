/*
 * Converts PersistCaptureState to and from a JSON object with a single "value" boolean. fromJson
 * scans the object's keys against a prepared option list, skips unknown keys with their values,
 * and throws if "value" is JSON null or absent. toJson rejects a null input and writes the one key
 * through the shared boolean adapter.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PersistCaptureStateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PersistCaptureState>() {

    private val options: JsonReader.Options = JsonReader.Options.of("value")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "value")

    override fun toString(): String =
        buildString(41) { append("GeneratedJsonAdapter(PersistCaptureState)") }

    override fun fromJson(reader: JsonReader): PersistCaptureState {
        var value: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A missing key is reported as a missing property instead of defaulting to false.
        return PersistCaptureState(
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PersistCaptureState?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        booleanAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
