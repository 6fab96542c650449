/*
 * Converts ShowCameraPriming to and from a JSON object with a single "value" key and hands the
 * boolean itself to an adapter obtained from the Moshi instance. fromJson walks the object's keys,
 * keeps the last "value" it sees and skips every other key. It fails if the key is missing or
 * null, and toJson writes the same single key back.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ShowCameraPrimingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShowCameraPriming>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "value")

    override fun fromJson(reader: JsonReader): ShowCameraPriming {
        var value_: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws instead of leaving the local unset, and a repeated key
                // simply overwrites the earlier value.
                0 -> value_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__"
                        , "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ShowCameraPriming(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: ShowCameraPriming?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        booleanAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length of the text built: 21 for the prefix, 17 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ShowCameraPriming").append(')') }
}
