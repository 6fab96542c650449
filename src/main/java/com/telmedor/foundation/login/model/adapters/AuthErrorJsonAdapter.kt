/*
 * Reads and writes AuthError as a JSON object through Moshi. fromJson walks the keys once, decodes
 * each known key into a local nullable slot, and builds the AuthError only after the object
 * closes, so key order does not matter. A known key with a null value fails at once, while a key
 * never seen fails after the loop. toJson writes the four keys in a fixed order and rejects a null
 * value.
 */
package com.telmedor.foundation.login.model.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthErrorJsonAdapter(moshi: Moshi) : JsonAdapter<AuthError>() {
    /**
     * The positions 0 to 3 here are the indices selectName returns below, so reordering these
     * names means reordering the when branches too.
     */
    private val options = JsonReader.Options.of("error_type", "title", "message", "alert_type")
    /**
     * A single String adapter serves all four fields, since each one is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "errorType")

    override fun toString(): String = StringBuilder(31).append("GeneratedJsonAdapter(AuthError)").toString()

    override fun fromJson(reader: JsonReader): AuthError {
        var errorType: String? = null
        var title: String? = null
        var message: String? = null
        var alertType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, for example an extra "code" key.
            when (reader.selectName(options)) {
                0 -> errorType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("errorType", "error_type", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                3 -> alertType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("alertType", "alert_type", reader)
                -1 -> {
                    // Skipping both the name and its whole value, nested or not, leaves the reader
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If a key appeared twice, the last value wins, because each branch simply overwrites its
        // slot.
        return AuthError(
            errorType = errorType ?: throw Util.missingProperty("errorType", "error_type", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            alertType = alertType ?: throw Util.missingProperty("alertType", "alert_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthError?) {
        // A null value is rejected here; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error_type")
        stringAdapter.toJson(writer, value_.errorType)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("alert_type")
        stringAdapter.toJson(writer, value_.alertType)
        writer.endObject()
    }
}
