/*
 * Converts TwoFactorSetup to and from a JSON object whose only known key is second_factor_mobile.
 * The string adapter is fetched from the given Moshi once, at construction. fromJson walks the
 * object's names against the prebuilt options table, skips unknown names with their values, and
 * builds the value after endObject. toJson writes the one field back under the same key.
 */
package com.telmedor.foundation.login.model.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TwoFactorSetupJsonAdapter(moshi: Moshi) : JsonAdapter<TwoFactorSetup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("second_factor_mobile")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "second_factor_mobile")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("TwoFactorSetup").append(')')
    }

    override fun fromJson(reader: JsonReader): TwoFactorSetup {
        var secondFactorMobile: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails at once. A key that never appears fails only after
                    // the object ends, at the constructor call. If the key repeats, the last value
                    // wins.
                    secondFactorMobile = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("second_factor_mobile", "second_factor_mobile", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TwoFactorSetup(
            second_factor_mobile = secondFactorMobile ?: throw
                    Util.missingProperty("second_factor_mobile", "second_factor_mobile", reader)
        )
    }

    /**
     * Rejects a null value outright, so callers that need null written must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: TwoFactorSetup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("second_factor_mobile")
        stringAdapter.toJson(writer, value_.second_factor_mobile)
        writer.endObject()
    }
}
