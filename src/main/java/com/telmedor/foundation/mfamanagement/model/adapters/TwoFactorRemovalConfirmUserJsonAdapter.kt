/*
 * Converts a TwoFactorRemovalConfirmUser to and from a JSON object whose keys current_password,
 * method and verification_code all hold strings. fromJson walks the object once. It matches each
 * key against options by index and keeps values in locals until the object closes, then builds the
 * value. toJson writes the three keys in a fixed order. One string adapter, taken from the Moshi
 * instance at construction, serves all three fields.
 */
package com.telmedor.foundation.mfamanagement.model.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TwoFactorRemovalConfirmUserJsonAdapter(moshi: Moshi) : JsonAdapter<TwoFactorRemovalConfirmUser>() {

    /**
     * Positions here are the indexes selectName returns, so reordering these names means
     * reordering the when branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "current_password",
        "method",
        "verification_code",
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "currentPassword")

    /**
     * 49 is the exact length: 21 for the prefix, 27 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("TwoFactorRemovalConfirmUser").append(')')
    }

    override fun fromJson(reader: JsonReader): TwoFactorRemovalConfirmUser {
        var currentPassword: String? = null
        var method: String? = null
        var verificationCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit JSON null throws at once,
            // while an absent key is caught only after endObject.
            when (reader.selectName(options)) {
                0 -> currentPassword = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currentPassword", "current_password", reader)
                1 -> method = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("method", "method", reader)
                2 -> verificationCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "verificationCode",
                        "verification_code",
                        reader,
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TwoFactorRemovalConfirmUser(
            currentPassword = currentPassword ?: throw Util.missingProperty("currentPassword",
                "current_password", reader),
            method = method ?: throw Util.missingProperty("method", "method", reader),
            verificationCode = verificationCode ?: throw Util.missingProperty("verificationCode",
                "verification_code", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TwoFactorRemovalConfirmUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_password")
        stringAdapter.toJson(writer, value_.currentPassword)
        writer.name("method")
        stringAdapter.toJson(writer, value_.method)
        writer.name("verification_code")
        stringAdapter.toJson(writer, value_.verificationCode)
        writer.endObject()
    }
}
