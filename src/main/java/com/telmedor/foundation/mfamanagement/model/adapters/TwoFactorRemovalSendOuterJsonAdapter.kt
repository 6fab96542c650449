/*
 * Maps TwoFactorRemovalSendOuter to a JSON object with the single key user and back, delegating
 * the nested object to the TwoFactorRemovalSendUser adapter from Moshi. Other keys inside the
 * object are skipped. A null or absent user throws a JsonDataException instead of producing a
 * partial value.
 */
package com.telmedor.foundation.mfamanagement.model.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TwoFactorRemovalSendOuterJsonAdapter(moshi: Moshi) :
    JsonAdapter<TwoFactorRemovalSendOuter>() {

    private val options = JsonReader.Options.of("user")

    private val twoFactorRemovalSendUserAdapter =
        moshi.adapter<TwoFactorRemovalSendUser>(TwoFactorRemovalSendUser::class.java, emptySet(), "user")

    /**
     * 47 = 21 for the prefix, 25 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("TwoFactorRemovalSendOuter").append(')')
    }

    override fun fromJson(reader: JsonReader): TwoFactorRemovalSendOuter {
        var user: TwoFactorRemovalSendUser? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is user, the only name in options; -1 covers every other key.
            when (reader.selectName(options)) {
                0 -> user = twoFactorRemovalSendUserAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("user", "user", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TwoFactorRemovalSendOuter(
            user = user ?: throw Util.missingProperty("user", "user", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TwoFactorRemovalSendOuter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        twoFactorRemovalSendUserAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
