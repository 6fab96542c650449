/*
 * Converts ManualCaptureTimeout to and from a JSON object with one required integer key, value,
 * read and written through Moshi's adapter for Int; other keys are skipped.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ManualCaptureTimeoutJsonAdapter(moshi: Moshi) : JsonAdapter<ManualCaptureTimeout>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * Int::class.java is the primitive int type, so this adapter reads JSON numbers as whole
     * numbers; a fraction such as 2.5 or a number beyond Int range fails the read.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        kotlin.collections.emptySet(),
        "value",
    )

    /**
     * 42 = 21 prefix characters + 20 for ManualCaptureTimeout + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
            .append("ManualCaptureTimeout")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): ManualCaptureTimeout {
        var value_: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Errors name the property value__ and the JSON key value.
                0 -> value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ManualCaptureTimeout(value = (value_ ?: throw Util.missingProperty("value__", "value", reader)))
    }

    override fun toJson(writer: JsonWriter, value_: ManualCaptureTimeout?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
