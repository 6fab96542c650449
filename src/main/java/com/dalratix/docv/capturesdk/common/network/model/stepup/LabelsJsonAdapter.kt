/*
 * Converts Labels to and from a JSON object whose one required key, poweredBy, holds a Label
 * object handled by Moshi's adapter for Label; unknown keys are skipped when reading.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LabelsJsonAdapter(moshi: Moshi) : JsonAdapter<Labels>() {
    private val options: JsonReader.Options = JsonReader.Options.of("poweredBy")

    private val labelAdapter: JsonAdapter<Label> = moshi.adapter(Label::class.java, emptySet(), "poweredBy")

    /**
     * 28 is the exact length: 21 for the prefix, 6 for Labels and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(")
            .append("Labels")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): Labels {
        var poweredBy: Label? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null for poweredBy throws; the Label adapter consumes the whole
                // nested value.
                0 -> poweredBy = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("poweredBy", "poweredBy", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Labels(poweredBy = poweredBy ?: throw Util.missingProperty("poweredBy", "poweredBy", reader))
    }

    /**
     * Throws on a null Labels; otherwise it writes one poweredBy key whose value comes from the
     * Label adapter.
     */
    override fun toJson(writer: JsonWriter, value_: Labels?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("poweredBy")
        labelAdapter.toJson(writer, value_.poweredBy)
        writer.endObject()
    }
}
