/*
 * Converts UserBody to and from JSON, mapping rememberMe and biometricLogin to remember_me and
 * biometric_login. fromJson gathers the four fields while a bit mask records which of the two
 * optional ones appeared. When both appeared it calls the ordinary constructor; otherwise it calls
 * a reflected synthetic constructor that applies the class defaults. toJson writes all four keys
 * in a fixed order.
 */
package com.telmedor.foundation.login.model.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UserBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "remember_me",
        "biometric_login")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "rememberMe")

    @Volatile
    private var constructorRef: Constructor<UserBody>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UserBody").append(')')
    }

    override fun fromJson(reader: JsonReader): UserBody {
        var email: String? = null
        var password: String? = null
        var rememberMe: Boolean? = null
        var biometricLogin: Boolean? = null

        reader.beginObject()
        // Starts with every bit set. Bits 2 and 3 are cleared when remember_me and biometric_login
        // are read, so a bit still set later means that parameter takes its default.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
                        reader)
                }
                1 -> {
                    password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                        "password", reader)
                }
                2 -> {
                    rememberMe = nullableBooleanAdapter.fromJson(reader)

                    // A JSON null still counts as present and clears the bit, so rememberMe is
                    // left null from the JSON rather than defaulted.
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    biometricLogin = nullableBooleanAdapter.fromJson(reader)

                    mask = mask and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 2 and 3 cleared, so this holds only when both optional keys
        // were seen. With only remember_me present, the mask is 0xfffffffb and the else branch
        // runs.
        if (mask == 0xfffffff3.toInt()) {
            // All parameters are present
            return UserBody(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                rememberMe = rememberMe,
                biometricLogin = biometricLogin,
            )
        } else {
            // Missing optional values go through the synthetic defaults constructor
            val localConstructor: Constructor<UserBody> = this.constructorRef
                ?: UserBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing mask tells the synthetic constructor which arguments to replace with
            // their declared defaults; for example, bit 3 stands for biometricLogin. Email and
            // password still throw missingProperty if they are absent.
            return localConstructor.newInstance(
                email ?: throw Util.missingProperty("email", "email", reader),
                password ?: throw Util.missingProperty("password", "password", reader),
                rememberMe,
                biometricLogin,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("remember_me")
        // Both flags go through the nullable Boolean adapter, so a null flag is passed to it
        // rather than rejected.
        nullableBooleanAdapter.toJson(writer, value_.rememberMe)
        writer.name("biometric_login")
        nullableBooleanAdapter.toJson(writer, value_.biometricLogin)
        writer.endObject()
    }
}
