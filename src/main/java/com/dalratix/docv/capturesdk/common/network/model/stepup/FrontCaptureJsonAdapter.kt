/*
 * Converts FrontCapture to and from a JSON object of five Label values, all read and written
 * through one Label adapter from Moshi. Reading accepts the keys in any order, ignores unknown
 * keys and fails unless all five are present and non-null, while writing emits them in the order
 * listed in options.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FrontCaptureJsonAdapter(moshi: Moshi) : JsonAdapter<FrontCapture>() {
    /**
     * Each name's position is the number that selectName returns and the when branch in fromJson
     * that stores it, so 0 is header and 4 is manualCaptureSecondaryText; insert or reorder names
     * only together with those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "header",
            "keepSteadyText",
            "errorMessageSecondaryText",
            "manualCapturePrimaryText",
            "manualCaptureSecondaryText",
        )

    /**
     * Looked up once with no qualifier annotations and reused for all five keys.
     */
    private val labelAdapter: JsonAdapter<Label> = moshi.adapter(Label::class.java, emptySet(), "header")

    /**
     * 34 is the exact length of the result: 21 characters of prefix, 12 of FrontCapture and the
     * closing parenthesis; a wrong figure only changes the builder's starting size.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
            .append("FrontCapture")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): FrontCapture {
        var header: Label? = null
        var keepSteadyText: Label? = null
        var errorMessageSecondaryText: Label? = null
        var manualCapturePrimaryText: Label? = null
        var manualCaptureSecondaryText: Label? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null throws and names the property as header_ with the JSON key
                // header and the reader's path.
                0 -> header = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header", reader)
                1 -> keepSteadyText = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "keepSteadyText",
                    "keepSteadyText",
                    reader,
                )

                2 -> errorMessageSecondaryText = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "errorMessageSecondaryText",
                    "errorMessageSecondaryText",
                    reader,
                )

                3 -> manualCapturePrimaryText = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "manualCapturePrimaryText",
                    "manualCapturePrimaryText",
                    reader,
                )

                4 -> manualCaptureSecondaryText = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "manualCaptureSecondaryText",
                    "manualCaptureSecondaryText",
                    reader,
                )

                else -> {
                    // selectName leaves an unknown name unconsumed, so both the name and its whole
                    // value, nested objects included, must be skipped before the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only after endObject, in the order of this list, so the first
        // absent field here is the one reported.
        return FrontCapture(
            header = header ?: throw Util.missingProperty("header_", "header", reader),
            keepSteadyText = keepSteadyText ?: throw Util.missingProperty("keepSteadyText", "keepSteadyText", reader),
            errorMessageSecondaryText = errorMessageSecondaryText ?: throw Util.missingProperty(
                "errorMessageSecondaryText",
                "errorMessageSecondaryText",
                reader,
            ),
            manualCapturePrimaryText = manualCapturePrimaryText ?: throw Util.missingProperty(
                "manualCapturePrimaryText",
                "manualCapturePrimaryText",
                reader,
            ),
            manualCaptureSecondaryText = manualCaptureSecondaryText ?: throw Util.missingProperty(
                "manualCaptureSecondaryText",
                "manualCaptureSecondaryText",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: FrontCapture?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        labelAdapter.toJson(writer, value_.header)
        writer.name("keepSteadyText")
        labelAdapter.toJson(writer, value_.keepSteadyText)
        writer.name("errorMessageSecondaryText")
        labelAdapter.toJson(writer, value_.errorMessageSecondaryText)
        writer.name("manualCapturePrimaryText")
        labelAdapter.toJson(writer, value_.manualCapturePrimaryText)
        writer.name("manualCaptureSecondaryText")
        labelAdapter.toJson(writer, value_.manualCaptureSecondaryText)
        writer.endObject()
    }
}
