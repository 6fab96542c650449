/*
 * Reads and writes a TwoFactorRemovalSendBody as a JSON object whose single two_factor key holds a
 * nested object. That nested object is handed to the TwoFactorRemovalSendOuter adapter obtained
 * from Moshi at construction. fromJson keeps the nested value in a local until the object closes,
 * so a null value fails at once and a missing key fails only after endObject.
 */
package com.telmedor.foundation.mfamanagement.model.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TwoFactorRemovalSendBodyJsonAdapter(moshi: Moshi) : JsonAdapter<TwoFactorRemovalSendBody>() {

    private val options = JsonReader.Options.of("two_factor")

    private val twoFactorRemovalSendOuterAdapter =
        moshi.adapter<TwoFactorRemovalSendOuter>(TwoFactorRemovalSendOuter::class.java, emptySet(), "twoFactor")

    /**
     * 46 = 21 for the prefix, 24 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("TwoFactorRemovalSendBody").append(')')
    }

    override fun fromJson(reader: JsonReader): TwoFactorRemovalSendBody {
        var twoFactor: TwoFactorRemovalSendOuter? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> twoFactor = twoFactorRemovalSendOuterAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("twoFactor", "two_factor", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TwoFactorRemovalSendBody(
            twoFactor = twoFactor ?: throw Util.missingProperty("twoFactor", "two_factor", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TwoFactorRemovalSendBody?) {
        // Only a non-null body is written; callers with a nullable value need the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("two_factor")
        twoFactorRemovalSendOuterAdapter.toJson(writer, value_.twoFactor)
        writer.endObject()
    }
}
