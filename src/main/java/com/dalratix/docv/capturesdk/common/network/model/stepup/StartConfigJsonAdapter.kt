/*
 * Maps StartConfig to and from a JSON object holding one string key, "language". Reading matches
 * each key against the prepared options and discards unknown keys together with their values. It
 * requires a non-null language by the time the object closes, and writing emits exactly that one
 * key.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StartConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StartConfig>() {
    /**
     * selectName returns the index of the matching entry in this list, so 0 means "language" and
     * -1 means any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("language")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "language")

    override fun fromJson(reader: JsonReader): StartConfig {
        var language: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for language throws at once, while a repeated key leaves the last
                // value read.
                0 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language"
                        , "language", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so an object without "language" is fully consumed
        // before the missing-property error is thrown.
        return StartConfig(
            language = language ?: throw Util.missingProperty("language", "language", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: StartConfig?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("StartConfig").append(')') }
}
