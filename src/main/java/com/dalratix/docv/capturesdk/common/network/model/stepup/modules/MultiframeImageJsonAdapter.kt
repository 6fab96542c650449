/*
 * Reads and writes MultiframeImage as a JSON object with three required string keys, using one
 * Moshi String adapter for all of them. fromJson collects the values into local nullables and
 * builds the object only when every key was seen. toJson always writes all three keys.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MultiframeImageJsonAdapter(moshi: Moshi) : JsonAdapter<MultiframeImage>() {
    private val `options`: JsonReader.Options = JsonReader.Options.of("name", "fileName",
            "captureTime")

    /**
     * Shared by name, fileName and captureTime. A JSON null read through it comes back as null,
     * which the elvis branches in fromJson turn into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MultiframeImage").append(')')
    }

    override fun fromJson(reader: JsonReader): MultiframeImage {
        var `name`: String? = null
        var `fileName`: String? = null
        var `captureTime`: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails at once with Util.unexpectedNull, naming the property
                    // and the reader path. A repeated key simply overwrites the earlier value.
                    `name` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                1 -> {
                    `fileName` = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("fileName", "fileName", reader)
                }
                2 -> {
                    `captureTime` = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("captureTime", "captureTime", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is reported by Util.missingProperty only after the whole
        // object is consumed. Because the arguments are checked in order (name, then fileName,
        // then captureTime), the first missing one is the one named.
        return MultiframeImage(
            `name` = `name` ?: throw Util.missingProperty("name", "name", reader),
            `fileName` = `fileName` ?: throw Util.missingProperty("fileName", "fileName", reader),
            `captureTime` = `captureTime` ?: throw Util.missingProperty("captureTime",
                    "captureTime", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MultiframeImage?) {
        // Null input throws instead of writing JSON null; wrap the adapter with nullSafe for
        // nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.`name`)
        writer.name("fileName")
        stringAdapter.toJson(writer, value_.`fileName`)
        writer.name("captureTime")
        stringAdapter.toJson(writer, value_.`captureTime`)
        writer.endObject()
    }
}
