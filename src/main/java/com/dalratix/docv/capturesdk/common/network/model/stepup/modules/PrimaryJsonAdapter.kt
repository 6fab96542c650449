/*
 * Converts Primary objects to and from JSON with Moshi, covering seven optional string keys plus
 * nested button and icon objects. Reading walks the object once, sends each known key by its
 * option index to the matching adapter, and skips unknown keys. It then passes all nine values to
 * the constructor, so absent keys and explicit nulls both become null. Nested Button and Icon
 * values are handled by adapters obtained from the same Moshi instance. Writing emits every key in
 * option order.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.dalratix.docv.capturesdk.common.network.model.stepup.StepUpStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PrimaryJsonAdapter(moshi: Moshi) : JsonAdapter<Primary>() {
    /**
     * fromJson's cases 0 to 8 depend on these positions; button is index 4 and icon is index 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "color",
        "backgroundColor",
        "boundingBoxColor",
        "fontFamily",
        "button",
        "progressBarColor",
        "imageThemeColor",
        "captureSuccessColor",
        "icon",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "color",
    )

    /**
     * Nested button objects are handed to whatever adapter Moshi provides for Button, so their
     * inner keys are parsed and written there, not in this class.
     */
    private val nullableButtonAdapter: JsonAdapter<Button?> = moshi.adapter<Button?>(
        Button::class.java,
        emptySet(),
        "button",
    )

    private val nullableIconAdapter: JsonAdapter<Icon?> = moshi.adapter<Icon?>(
        Icon::class.java,
        emptySet(),
        "icon",
    )

    override fun fromJson(reader: JsonReader): Primary {
        var color: String? = null
        var backgroundColor: String? = null
        var boundingBoxColor: String? = null
        var fontFamily: String? = null
        var button: Button? = null
        var progressBarColor: String? = null
        var imageThemeColor: String? = null
        var captureSuccessColor: String? = null
        var icon: Icon? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array,
                    // before the loop checks for the next key.
                    reader.skipValue()
                }
                0 -> color = nullableStringAdapter.fromJson(reader)
                1 -> backgroundColor = nullableStringAdapter.fromJson(reader)
                2 -> boundingBoxColor = nullableStringAdapter.fromJson(reader)
                3 -> fontFamily = nullableStringAdapter.fromJson(reader)
                // The button adapter reads the complete nested object before the loop continues; a
                // repeated button key replaces the earlier Button.
                4 -> button = nullableButtonAdapter.fromJson(reader)
                5 -> progressBarColor = nullableStringAdapter.fromJson(reader)
                6 -> imageThemeColor = nullableStringAdapter.fromJson(reader)
                7 -> captureSuccessColor = nullableStringAdapter.fromJson(reader)
                8 -> icon = nullableIconAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every parameter is given explicitly, so this adapter never uses defaults declared on
        // Primary.
        return Primary(
            color = color,
            backgroundColor = backgroundColor,
            boundingBoxColor = boundingBoxColor,
            fontFamily = fontFamily,
            button = button,
            progressBarColor = progressBarColor,
            imageThemeColor = imageThemeColor,
            captureSuccessColor = captureSuccessColor,
            icon = icon,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Primary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("boundingBoxColor")
        nullableStringAdapter.toJson(writer, value_.boundingBoxColor)
        writer.name("fontFamily")
        nullableStringAdapter.toJson(writer, value_.fontFamily)
        writer.name("button")
        // Nested objects are written through the same adapters used for reading, so a Primary
        // written here reads back through fromJson with the same keys.
        nullableButtonAdapter.toJson(writer, value_.button)
        writer.name("progressBarColor")
        nullableStringAdapter.toJson(writer, value_.progressBarColor)
        writer.name("imageThemeColor")
        nullableStringAdapter.toJson(writer, value_.imageThemeColor)
        writer.name("captureSuccessColor")
        nullableStringAdapter.toJson(writer, value_.captureSuccessColor)
        writer.name("icon")
        nullableIconAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }

    override fun toString(): String = StepUpStrings.buildString(29, "GeneratedJsonAdapter(Primary)")
}
