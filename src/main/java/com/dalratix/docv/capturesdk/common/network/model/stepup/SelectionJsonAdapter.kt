/*
 * Converts Selection to and from a JSON object with the keys "id" and "selected". fromJson streams
 * the object's keys into nullable locals and builds the Selection only after the object closes, so
 * both keys must be present. toJson writes the two keys in a fixed order. Both directions use
 * delegate adapters that are fetched from Moshi once, in the constructor.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class SelectionJsonAdapter(moshi: Moshi) : JsonAdapter<Selection>() {

    /**
     * selectName returns a key's index in this table (0 for id, 1 for selected), or -1 for any
     * other key.
     */
    private val options = JsonReader.Options.of("id", "selected")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "selected")

    override fun toString(): String = "GeneratedJsonAdapter(Selection)"

    override fun fromJson(reader: JsonReader): Selection {
        var id: String? = null
        var selected: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws a JsonDataException at once rather than
                // leaving the local unset. If a key repeats, the later value overwrites the
                // earlier one.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected", reader)
                else -> {
                    // selectName does not consume an unknown key, so its name and its value are
                    // both skipped. For example, {"id":"a","selected":true,"x":1} yields
                    // Selection("a", true).
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key absent from the object leaves its local null, and that throws here, reporting the
        // reader's path.
        return Selection(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            selected = selected ?: throw Util.missingProperty("selected", "selected", reader)
        )
    }

    /**
     * Writing a null value throws instead of emitting JSON null; wrap the adapter with nullSafe()
     * to allow null.
     */
    override fun toJson(writer: JsonWriter, value: Selection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("selected")
        booleanAdapter.toJson(writer, value.selected)
        writer.endObject()
    }
}
