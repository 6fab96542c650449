/*
 * Reads and writes TwoFactorRemovalConfirmBody as a JSON object with one key, two_factor, handing
 * the nested value to the adapter Moshi supplies for TwoFactorRemovalConfirmOuter. Reading
 * requires that key with a non-null value and skips any other keys; writing always emits the key
 * and refuses a null body.
 */
package com.telmedor.foundation.mfamanagement.model.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TwoFactorRemovalConfirmBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TwoFactorRemovalConfirmBody>() {
    /**
     * selectName returns index 0 of this list for two_factor and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("two_factor")

    private val twoFactorRemovalConfirmOuterAdapter:
            JsonAdapter<TwoFactorRemovalConfirmOuter> = moshi.adapter(
                TwoFactorRemovalConfirmOuter::class.java, emptySet(), "twoFactor")

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("TwoFactorRemovalConfirmBody").append(')')
        }

    override fun fromJson(reader: JsonReader): TwoFactorRemovalConfirmBody {
        var twoFactor: TwoFactorRemovalConfirmOuter? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once rather than leaving the field unset; a repeated
                // key overwrites the earlier value.
                0 -> twoFactor = twoFactorRemovalConfirmOuterAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("twoFactor", "two_factor", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with twoFactor still null means the object had no two_factor key, so input
        // such as {} fails as a missing property.
        return TwoFactorRemovalConfirmBody(
                twoFactor = twoFactor ?: throw Util.missingProperty("twoFactor", "two_factor",
                        reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: TwoFactorRemovalConfirmBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("two_factor")
        twoFactorRemovalConfirmOuterAdapter.toJson(writer, value_.twoFactor)
        writer.endObject()
    }
}
