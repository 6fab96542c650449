/*
 * Converts NewEmployeeBody to and from JSON for Moshi. fromJson reads the three required strings
 * through one non-null string adapter and remember_me through a primitive boolean adapter, and
 * skips unknown keys. A repeated key overwrites the value read before it. After the object closes,
 * a bitmask shows whether remember_me was seen. That decides between the primary constructor and a
 * cached reflective one that applies the default.
 */
package com.telmedor.foundation.login.model.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewEmployeeBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewEmployeeBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("reset_password_token", 
        "password", "password_confirmation", "remember_me")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "token")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "rememberMe")

    override fun toString(): String = "GeneratedJsonAdapter(NewEmployeeBody)"

    @Volatile
    private var constructorRef: Constructor<NewEmployeeBody>? = null

    override fun fromJson(reader: JsonReader): NewEmployeeBody {
        var localReader = reader
        // Bits 0 to 2 stand for the three strings, which have no defaults, and bit 3 stands for
        // rememberMe. Only bit 3 is ever cleared.
        var mask0 = -1
        // This false is only a placeholder; when the key is absent the default constructor ignores
        // it because bit 3 is still set.
        var rememberMe = false
        var token: String? = null
        var password: String? = null
        var rePassword: String? = null
        localReader.beginObject()
        while (localReader.hasNext()) {
            when (localReader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws unexpectedNull here, while a key that never
                    // appears is reported later by missingProperty.
                    token = stringAdapter.fromJson(localReader) ?: throw Util.unexpectedNull("token",
                            "reset_password_token", localReader)
                }
                1 -> {
                    password = stringAdapter.fromJson(localReader) ?: throw Util.unexpectedNull(
                            "password", "password", localReader)
                }
                2 -> {
                    rePassword = stringAdapter.fromJson(localReader) ?: throw Util.unexpectedNull(
                            "rePassword", "password_confirmation", localReader)
                }
                3 -> {
                    rememberMe = booleanAdapter.fromJson(localReader) ?: throw Util.unexpectedNull(
                            "rememberMe", "remember_me", localReader)
                    // Clearing bit 3 makes the parsed boolean override the default of true.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    localReader.skipName()
                    localReader.skipValue()
                }
            }
        }
        localReader.endObject()
        // 0xfffffff7 is the value once bit 3 is cleared, so remember_me was present and all four
        // arguments are known.
        if (mask0 == 0xfffffff7.toInt()) {
            return NewEmployeeBody(
                token ?: throw Util.missingProperty("token", "reset_password_token", localReader),
                password ?: throw Util.missingProperty("password", "password", localReader),
                rePassword ?: throw Util.missingProperty("rePassword", "password_confirmation",
                    localReader),
                rememberMe
            )
        } else {
            // If remember_me is missing, mask0 stays -1 and this constructor gets bit 3 set, so
            // rememberMe becomes true rather than the local false. The reflective lookup is cached
            // in constructorRef; @Volatile makes the stored reference visible to other threads.
            val localConstructor: Constructor<NewEmployeeBody> = this.constructorRef ?:
                    NewEmployeeBody::class.java.getDeclaredConstructor(String::class.java, 
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType, 
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                token ?: throw Util.missingProperty("token", "reset_password_token", localReader),
                password ?: throw Util.missingProperty("password", "password", localReader),
                rePassword ?: throw Util.missingProperty("rePassword", "password_confirmation",
                    localReader),
                rememberMe,
                mask0, null)
        }
    }

    /**
     * Writes all four keys in constructor order. A null value itself is rejected unless the
     * adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: NewEmployeeBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reset_password_token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("password_confirmation")
        stringAdapter.toJson(writer, value_.rePassword)
        writer.name("remember_me")
        booleanAdapter.toJson(writer, value_.rememberMe)
        writer.endObject()
    }
}
