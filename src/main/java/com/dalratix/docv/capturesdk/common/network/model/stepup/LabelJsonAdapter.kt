/*
 * Converts Label to and from a JSON object whose only required key, label, holds a string read and
 * written by Moshi's String adapter; any other keys are skipped on reading.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LabelJsonAdapter(moshi: Moshi) : JsonAdapter<Label>() {
    /**
     * Only one name is listed, so selectName returns either 0 or -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(")
            .append("Label")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): Label {
        var label_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options makes selectName return -1 without consuming it, hence the
            // skipName before skipValue.
            when (reader.selectName(this.options)) {
                0 -> label_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key fails here, after endObject, so any unknown keys have already been
        // skipped.
        return Label(label_ ?: throw Util.missingProperty("label", "label", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Label?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
