/*
 * Converts a BackId to and from a JSON object keyed only by "header", handing that value to the
 * Moshi adapter for Label. Reading accepts keys in any order, skips unknown ones, and fails unless
 * header appears with a non-null value. Writing emits only that one key.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BackIdJsonAdapter(moshi: Moshi) : JsonAdapter<BackId>() {
    /**
     * selectName matches keys against this list, returning 0 for "header" and -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header")
    private val labelAdapter: JsonAdapter<Label> = moshi.adapter(Label::class.java, emptySet(), "header")

    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").append("BackId").append(')') }

    override fun fromJson(reader: JsonReader): BackId {
        var label: com.dalratix.docv.capturesdk.common.network.model.stepup.Label? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = labelAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("header_", "header", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reached when the object had no header key: for example, {} throws here instead of
        // building a BackId.
        if (label == null) {
            throw Util.missingProperty("header_", "header", reader)
        }
        return BackId(label)
    }

    public override fun toJson(writer: JsonWriter, value_: BackId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        labelAdapter.toJson(writer, value_.header)
        writer.endObject()
    }
}
