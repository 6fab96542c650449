/*
 * Converts a TrackingProperty to and from a JSON object with two required string fields, key and
 * value, and one String adapter serves both fields in both directions. Reading accepts the fields
 * in any order, skips unknown names and lets a repeated name overwrite the earlier value. The
 * object is built only after the closing brace, once both fields are known.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackingPropertyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrackingProperty>() {

    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "key",
        )

    override fun fromJson(reader: JsonReader): TrackingProperty {
        var key: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    key =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("key", "key", reader)

                // An explicit null fails immediately, while an absent value fails only at
                // construction below, so {"key":"a"} reports a missing property rather than an
                // unexpected null.
                1 ->
                    value_ =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("value__", "value", reader)

                -1 -> {
                    // selectName gives -1 for any name outside options, and both the name and its
                    // value must be consumed so the loop resumes at the next field.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrackingProperty(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrackingProperty?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(TrackingProperty)"
}
