/*
 * Converts MaxSubmitCount to and from a JSON object with one required integer key, value; reading
 * skips any other keys and fails if value is null or absent.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MaxSubmitCountJsonAdapter(moshi: Moshi) : JsonAdapter<MaxSubmitCount>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        kotlin.collections.emptySet(),
        "value",
    )

    /**
     * 36 is the result's exact length: 21 for the prefix, 14 for MaxSubmitCount, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
            .append("MaxSubmitCount")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): MaxSubmitCount {
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If value appears twice, the later number replaces the earlier; a null throws
                // with the property named value__.
                0 -> value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MaxSubmitCount(value = (value ?: throw Util.missingProperty("value__", "value", reader)))
    }

    /**
     * A null MaxSubmitCount throws; otherwise the integer is written as an object with one key,
     * for example {"value": 3}.
     */
    override fun toJson(writer: JsonWriter, value_: MaxSubmitCount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
