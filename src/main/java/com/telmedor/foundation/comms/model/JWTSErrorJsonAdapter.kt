/*
 * Reads and writes JWTSError, whose two nullable fields take their defaults when absent from the
 * JSON. fromJson tracks in a bit mask which keys appeared, clearing bit 0 for error and bit 1 for
 * message. When both appeared it calls the normal constructor. Otherwise it looks up and caches
 * the defaults-aware constructor and passes the mask so that absent fields get their declared
 * defaults.
 */
package com.telmedor.foundation.comms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@SuppressWarnings("DEPRECATION")
class JWTSErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JWTSError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error", "message")

    private val nullableJWTSErrorDetailsAdapter: JsonAdapter<JWTSErrorDetails?> = moshi.adapter(
        JWTSErrorDetails::class.java,
        emptySet(),
        "error"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    @Volatile
    private var constructorRef: Constructor<JWTSError>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("JWTSError").append(')')
    }

    override fun fromJson(reader: JsonReader): JWTSError {
        var error: JWTSErrorDetails? = null
        var message: String? = null
        // All bits start set, meaning every parameter still uses its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    error = nullableJWTSErrorDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 and clearing bits 0 and 1 gives -4 (binary ...1100), so this branch
        // means both keys were present.
        if (mask0 == -4) {
            // All parameters with defaults are set, invoke the constructor directly
            return JWTSError(error, message)
        }
        // For {"message":"m"} the mask is -3, so bit 0 still set tells the constructor to use the
        // default for error.
        val localConstructor: Constructor<JWTSError> =
            constructorRef ?: JWTSError::class.java.getDeclaredConstructor(
        JWTSErrorDetails::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
        // The mask selects which defaults apply, and the trailing null fills the constructor's
        // marker parameter.
        return localConstructor.newInstance(
            error,
            message, mask0,
            null)
    }

    /**
     * Null fields still go through the nullable adapters, which write JSON null for them, but a
     * null JWTSError throws.
     */
    override fun toJson(writer: JsonWriter, value_: JWTSError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        nullableJWTSErrorDetailsAdapter.toJson(writer, value_.error)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
