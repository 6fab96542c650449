/*
 * Converts Primary to and from a JSON object holding "color" and "backgroundColor" strings and a
 * nested "button" object. One string adapter serves both colour keys, and Button parsing is
 * delegated to the adapter Moshi supplies for that type. fromJson loops over keys in any order,
 * skips unknown ones with their values, and throws if any of the three is JSON null or absent.
 * toJson rejects a null Primary and writes the keys in a fixed order: color, backgroundColor,
 * button.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrimaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Primary>() {

    /**
     * Option indices 0, 1 and 2 match the branches in fromJson, so reordering these names requires
     * reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color", "backgroundColor", "button")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "color")
    private val buttonAdapter: JsonAdapter<Button> =
        moshi.adapter(Button::class.java, emptySet(), "button")

    override fun toString(): String =
        buildString(29) { append("GeneratedJsonAdapter(Primary)") }

    override fun fromJson(reader: JsonReader): Primary {
        var color: String? = null
        var backgroundColor: String? = null
        var button: Button? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // For example {"color":"x","extra":1} stores color, takes the -1 branch for extra,
                // then fails below because backgroundColor and button are still null.
                0 -> {
                    color = stringAdapter.fromJson(reader)
                    if (color == null) {
                        throw Util.unexpectedNull("color", "color", reader)
                    }
                }

                1 -> {
                    backgroundColor = stringAdapter.fromJson(reader)
                    if (backgroundColor == null) {
                        throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
                    }
                }

                2 -> {
                    button = buttonAdapter.fromJson(reader)
                    if (button == null) {
                        throw Util.unexpectedNull("button", "button", reader)
                    }
                }
            }
        }
        reader.endObject()
        return Primary(
            color = color ?: throw Util.missingProperty("color", "color", reader),
            backgroundColor = backgroundColor ?: throw Util.missingProperty(
                "backgroundColor",
                "backgroundColor",
                reader
            ),
            button = button ?: throw Util.missingProperty("button", "button", reader)
        )
    }

    /**
     * Colour strings are written exactly as held; no format check is made when reading or writing.
     */
    override fun toJson(writer: JsonWriter, value_: Primary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("button")
        buttonAdapter.toJson(writer, value_.button)
        writer.endObject()
    }
}
