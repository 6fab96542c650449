/*
 * Reads and writes TwoFactorRemovalConfirmOuter as a JSON object whose single key, user, is
 * handled by the adapter Moshi supplies for TwoFactorRemovalConfirmUser. Unknown keys are skipped
 * when reading, while a missing or null user raises an error.
 */
package com.telmedor.foundation.mfamanagement.model.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TwoFactorRemovalConfirmOuterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TwoFactorRemovalConfirmOuter>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user")

    private val twoFactorRemovalConfirmUserAdapter:
            JsonAdapter<TwoFactorRemovalConfirmUser> = moshi.adapter(
                TwoFactorRemovalConfirmUser::class.java, emptySet(), "user")

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("TwoFactorRemovalConfirmOuter").append(')')
        }

    override fun fromJson(reader: JsonReader): TwoFactorRemovalConfirmOuter {
        var user: TwoFactorRemovalConfirmUser? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null user fails here; a duplicate user key keeps only the last value read.
                0 -> user = twoFactorRemovalConfirmUserAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user", "user", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input such as {"other":1} skips other, leaves user null and throws a missing-property
        // error here.
        return TwoFactorRemovalConfirmOuter(
                user = user ?: throw Util.missingProperty("user", "user", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: TwoFactorRemovalConfirmOuter?) {
        // Writing a null value throws; callers needing null support must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        twoFactorRemovalConfirmUserAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
