/*
 * Reads and writes VerifyEmailErrorResponse as JSON with Moshi, passing the string field to a
 * String adapter taken from the Moshi instance at construction. Reading walks the object's keys,
 * keeps the "error" value and skips every other key. Writing emits an object with that one key.
 */
package com.telmedor.money.neo.data.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyEmailErrorResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerifyEmailErrorResponse>() {
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("VerifyEmailErrorResponse").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("error")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "error")

    public override fun fromJson(reader: JsonReader): VerifyEmailErrorResponse {
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "error" and -1 for any key not in options. If "error"
            // appears twice, the later value wins.
            when (reader.selectName(options)) {
                0 -> error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error",
                    "error", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no "error" key, such as {}, fails here as a missing property. An explicit
        // null fails earlier as an unexpected null.
        return VerifyEmailErrorResponse(
            error = error ?: throw Util.missingProperty("error", "error", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: VerifyEmailErrorResponse?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
