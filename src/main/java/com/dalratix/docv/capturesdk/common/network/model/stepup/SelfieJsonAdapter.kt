/*
 * Converts Selfie to and from a JSON object whose only recognised key is "header", which holds a
 * Label. A delegate adapter obtained from Moshi handles that Label. fromJson skips every other key
 * and throws if header is null or absent; toJson writes only that key.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class SelfieJsonAdapter(moshi: Moshi) : JsonAdapter<Selfie>() {

    private val options = JsonReader.Options.of("header")

    private val labelAdapter: JsonAdapter<Label> = moshi.adapter(Label::class.java, emptySet(), "header")

    override fun toString(): String = "GeneratedJsonAdapter(Selfie)"

    override fun fromJson(reader: JsonReader): Selfie {
        var header: Label? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Only "header" maps to 0. For example, in {"header":{...},"other":2} the header is
            // read and "other" is dropped by the else branch.
            when (reader.selectName(options)) {
                0 -> header = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Throws when the object had no header key, for example the empty object {}.
        return Selfie(
            header = header ?: throw Util.missingProperty("header_", "header", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Selfie?) {
        // A null Selfie throws rather than being written as JSON null; wrapping the adapter with
        // nullSafe() covers that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        labelAdapter.toJson(writer, value.header)
        writer.endObject()
    }
}
