/*
 * Converts a Theme to and from a JSON object whose single recognized field, primary, is read and
 * written through the Primary adapter obtained from Moshi. Reading walks the object's names, keeps
 * the last primary value seen and skips everything else. Writing always emits exactly that one
 * field.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ThemeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Theme>() {

    private val options: JsonReader.Options = JsonReader.Options.of("primary")

    private val primaryAdapter: JsonAdapter<Primary> =
        moshi.adapter(
            Primary::class.java,
            emptySet(),
            "primary",
        )

    override fun fromJson(reader: JsonReader): Theme {
        var primary: Primary? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for primary fails here, separately from the field being absent,
                // which fails only after the loop.
                0 ->
                    primary =
                        primaryAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("primary", "primary", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Theme(
            primary = primary ?: throw Util.missingProperty("primary", "primary", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Theme?) {
        // Null is rejected rather than written; callers that need null output wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("primary")
        primaryAdapter.toJson(writer, value_.primary)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(Theme)"
}
