/*
 * Reads and writes a ProveErrorBody as a JSON object with one "error" string. fromJson walks the
 * object's keys, sends the matching key to the nullable string adapter and skips the rest, while
 * toJson writes that single field back and needs a non-null body.
 */
package com.telmedor.foundation.prove.model.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A [JsonAdapter] for [ProveErrorBody] that reads only
 * the `"error"` field and silently skips every other key.
 */
class ProveErrorBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ProveErrorBody>() {

    /**
     * selectName returns 0 for "error" and -1 for any other key, which is why the when below has
     * only those two branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): ProveErrorBody {
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "error" appears twice the later value wins, and if it never appears the body
                // is built with a null error.
                0 -> error = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProveErrorBody(error = error)
    }

    override fun toJson(writer: JsonWriter, value_: ProveErrorBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProveErrorBody)"
}
