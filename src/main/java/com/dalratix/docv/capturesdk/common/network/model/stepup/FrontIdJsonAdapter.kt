/*
 * Converts FrontId to and from a JSON object with a single required header key, whose value goes
 * through Moshi's adapter for Label.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FrontIdJsonAdapter(moshi: Moshi) : JsonAdapter<FrontId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("header")

    private val labelAdapter: JsonAdapter<Label> = moshi.adapter(Label::class.java, emptySet(), "header")

    /**
     * 29 equals the result's length: 21 prefix characters, 7 for FrontId and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("FrontId").append(')')
    }

    override fun fromJson(reader: JsonReader): FrontId {
        var header_: Label? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Both an explicit null here and a missing key at the end report the property as
                // header_ for the JSON key header.
                0 -> header_ = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FrontId(header = (header_ ?: throw Util.missingProperty("header_", "header", reader)))
    }

    /**
     * Null input throws instead of writing JSON null; wrapping the adapter with nullSafe() is the
     * way to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: FrontId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        labelAdapter.toJson(writer, value_.header)
        writer.endObject()
    }
}
