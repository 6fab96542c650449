/*
 * Reads and writes a Common as a JSON object whose only recognized key is "labels", with the
 * Labels adapter decoding and encoding the nested value. Other keys are skipped. The result is
 * built only after the whole object is consumed and labels has been seen.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CommonJsonAdapter(moshi: Moshi) : JsonAdapter<Common>() {
    private val options: JsonReader.Options = JsonReader.Options.of("labels")
    private val labelsAdapter: JsonAdapter<Labels> = moshi.adapter(Labels::class.java, emptySet(), "labels")

    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").append("Common").append(')') }

    override fun fromJson(reader: JsonReader): Common {
        var labels: Labels? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If "labels" appears twice, the later value overwrites the earlier one.
                    labels = labelsAdapter.fromJson(reader)
                    // An explicit null, as in {"labels": null}, fails here; a missing key fails
                    // after the loop instead.
                    if (labels == null) {
                        throw Util.unexpectedNull("labels", "labels", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (labels == null) {
            throw Util.missingProperty("labels", "labels", reader)
        }
        return Common(labels)
    }

    public override fun toJson(writer: JsonWriter, value_: Common?) {
        // Null values are refused, so nullable fields must use a nullSafe wrapper of this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("labels")
        labelsAdapter.toJson(writer, value_.labels)
        writer.endObject()
    }
}
