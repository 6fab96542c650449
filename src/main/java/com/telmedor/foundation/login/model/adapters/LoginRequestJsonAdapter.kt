/*
 * Converts LoginRequest to and from JSON for Moshi. fromJson matches each key against a prebuilt
 * options table, hands the user value to the UserBody adapter and both identifiers to one nullable
 * string adapter, and records in a bitmask which optional keys appeared. That mask picks either
 * the primary constructor or a cached reflective constructor that fills in defaults. toJson writes
 * the three keys in a fixed order.
 */
package com.telmedor.foundation.login.model.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("user", "tmx_session_id", 
        "threatmetrix_smart_id")

    private val userBodyAdapter: JsonAdapter<UserBody> = moshi.adapter(UserBody::class.java,
        emptySet(), "user")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "tmxSessionId")

    override fun toString(): String = "GeneratedJsonAdapter(LoginRequest)"

    @Volatile
    private var constructorRef: Constructor<LoginRequest>? = null

    override fun fromJson(reader: JsonReader): LoginRequest {
        var localReader = reader
        // Each set bit marks a parameter that still takes its Kotlin default: bit 0 is user, bit 1
        // the session id and bit 2 the smart id.
        var mask0 = -1
        var userBody: UserBody? = null
        var tmxSessionId: String? = null
        var threatmetrixSmartId: String? = null
        localReader.beginObject()
        while (localReader.hasNext()) {
            when (localReader.selectName(options)) {
                0 -> {
                    userBody = userBodyAdapter.fromJson(localReader) ?: throw Util.unexpectedNull(
                            "user", "user", localReader)
                }
                1 -> {
                    tmxSessionId = nullableStringAdapter.fromJson(localReader)
                    // Clearing bit 1 makes the parsed value, even a JSON null, win over the
                    // default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    threatmetrixSmartId = nullableStringAdapter.fromJson(localReader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    localReader.skipName()
                    localReader.skipValue()
                }
            }
        }
        localReader.endObject()
        // 0xfffffff9 means bits 1 and 2 were both cleared, so every argument is known and the
        // primary constructor is called directly.
        if (mask0 == 0xfffffff9.toInt()) {
            return LoginRequest(
                userBody ?: throw Util.missingProperty("user", "user", localReader),
                tmxSessionId,
                threatmetrixSmartId
            )
        } else {
            // Otherwise the synthetic default constructor takes the mask plus a marker. For
            // example, if only tmx_session_id is present the mask is 0xfffffffd, so bit 2 makes
            // the smart id fall back to its default. The lookup runs once and is cached in
            // constructorRef.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    LoginRequest::class.java.getDeclaredConstructor(UserBody::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                userBody ?: throw Util.missingProperty("user", "user", localReader),
                tmxSessionId,
                threatmetrixSmartId,
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LoginRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        userBodyAdapter.toJson(writer, value_.user)
        writer.name("tmx_session_id")
        nullableStringAdapter.toJson(writer, value_.tmxSessionId)
        writer.name("threatmetrix_smart_id")
        nullableStringAdapter.toJson(writer, value_.tmxSmartId)
        writer.endObject()
    }
}
