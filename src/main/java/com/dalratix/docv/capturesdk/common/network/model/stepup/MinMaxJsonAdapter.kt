/*
 * Converts MinMax to and from a JSON object holding two required integers, min and max, both read
 * and written through one Moshi Int adapter. Reading takes the keys in either order and skips
 * others; nothing here checks that min is at most max, so {"min": 5, "max": 2} reads as is.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MinMaxJsonAdapter(moshi: Moshi) : JsonAdapter<MinMax>() {
    /**
     * Index 0 is min and 1 is max in the when below; swapping these names without the branches
     * would swap the two numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        kotlin.collections.emptySet(),
        "min",
    )

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(")
            .append("MinMax")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): MinMax {
        var min: Int? = null
        var max: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> min = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
                // The same adapter as min serves max, as both are plain Int values with no
                // qualifier annotations.
                1 -> max = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MinMax(
            min = min ?: throw Util.missingProperty("min", "min", reader),
            max = max ?: throw Util.missingProperty("max", "max", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: MinMax?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min")
        intAdapter.toJson(writer, value_.min)
        writer.name("max")
        intAdapter.toJson(writer, value_.max)
        writer.endObject()
    }
}
