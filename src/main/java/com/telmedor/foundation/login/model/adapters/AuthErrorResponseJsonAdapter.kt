/*
 * Decodes and encodes AuthErrorResponse by handling only the outer "error" key and passing the
 * nested object to the AuthError adapter taken from Moshi. Unknown keys are skipped, and decoding
 * fails if "error" is null or absent.
 */
package com.telmedor.foundation.login.model.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuthErrorResponse>() {
    private val options = JsonReader.Options.of("error")
    /**
     * Nested decoding is delegated, so any failure inside it, such as a missing title, propagates
     * out of this fromJson.
     */
    private val authErrorAdapter: JsonAdapter<AuthError> = moshi.adapter(AuthError::class.java, emptySet(), "error")

    override fun toString(): String = StringBuilder(39).append("GeneratedJsonAdapter(AuthErrorResponse)").toString()

    override fun fromJson(reader: JsonReader): AuthErrorResponse {
        var error: AuthError? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 matches "error"; a JSON null there throws at once instead of reaching
                // the missing-property check.
                0 -> error = authErrorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("error", "error", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This runs only after endObject, so an object with no "error" key, such as {}, throws
        // missingProperty here.
        return AuthErrorResponse(
            error = error ?: throw Util.missingProperty("error", "error", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthErrorResponse?) {
        // As in the AuthError adapter, null must be handled by a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        authErrorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
