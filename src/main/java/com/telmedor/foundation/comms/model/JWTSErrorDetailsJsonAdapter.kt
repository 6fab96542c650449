/*
 * Reads and writes JWTSErrorDetails as a JSON object with title and message keys. fromJson scans
 * the object once, matches each key to a position in options, and sends its value through a shared
 * String adapter, skipping unknown keys. Only after the object closes does it require both fields
 * to have been seen with non-null values.
 */
package com.telmedor.foundation.comms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@SuppressWarnings("DEPRECATION")
class JWTSErrorDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JWTSErrorDetails>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is title, 1 is message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("JWTSErrorDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): JWTSErrorDetails {
        var title: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once, and a repeated key overwrites the earlier value.
                0 -> title = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("title", "title", reader)

                1 -> message = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("message", "message", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only after endObject, so {"title":"t"} fails here on message.
        return JWTSErrorDetails(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    /**
     * Both keys are always written, title first, and a null value throws unless the adapter is
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: JWTSErrorDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
