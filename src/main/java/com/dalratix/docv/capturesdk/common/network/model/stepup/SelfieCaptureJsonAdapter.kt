/*
 * Converts SelfieCapture to and from a JSON object with five keys, each holding a Label. One
 * shared Label adapter, fetched from Moshi in the constructor, reads and writes all five values.
 * fromJson reads the keys in any order into nullable locals and skips keys it does not recognise.
 * It constructs SelfieCapture only after the object closes, and throws if any of the five values
 * is null or missing. toJson writes all five keys in the same order as the options table.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class SelfieCaptureJsonAdapter(moshi: Moshi) : JsonAdapter<SelfieCapture>() {

    /**
     * A name's index in this table selects the matching when branch in fromJson, so adding or
     * reordering names requires renumbering those branches.
     */
    private val options =
        JsonReader.Options.of(
            "header",
            "errorTextSecondary",
            "manualCapturePrimaryText",
            "manualCaptureSecondaryText",
            "photoAlignmentText"
        )

    /**
     * A single adapter serves all five properties because each one is a Label.
     */
    private val labelAdapter: JsonAdapter<Label> = moshi.adapter(Label::class.java, emptySet(), "header")

    override fun toString(): String = "GeneratedJsonAdapter(SelfieCapture)"

    override fun fromJson(reader: JsonReader): SelfieCapture {
        var header: Label? = null
        var errorTextSecondary: Label? = null
        var manualCapturePrimaryText: Label? = null
        var manualCaptureSecondaryText: Label? = null
        var photoAlignmentText: Label? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of these keys throws at once. If a key repeats in the input,
                // its last value is kept.
                0 -> header = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header", reader)
                1 -> errorTextSecondary = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorTextSecondary", "errorTextSecondary", reader)
                2 -> manualCapturePrimaryText = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("manualCapturePrimaryText", "manualCapturePrimaryText", reader)
                3 -> manualCaptureSecondaryText = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("manualCaptureSecondaryText", "manualCaptureSecondaryText", reader)
                4 -> photoAlignmentText = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photoAlignmentText", "photoAlignmentText", reader)
                else -> {
                    // For keys where selectName returned -1, the name and value are skipped so the
                    // loop can move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If any of the five keys is missing from the input, this throws. For example, an object
        // containing only header never yields a SelfieCapture.
        return SelfieCapture(
            header = header ?: throw Util.missingProperty("header_", "header", reader),
            errorTextSecondary = errorTextSecondary ?: throw Util.missingProperty("errorTextSecondary", "errorTextSecondary", reader),
            manualCapturePrimaryText = manualCapturePrimaryText ?: throw Util.missingProperty("manualCapturePrimaryText", "manualCapturePrimaryText", reader),
            manualCaptureSecondaryText = manualCaptureSecondaryText ?: throw Util.missingProperty("manualCaptureSecondaryText", "manualCaptureSecondaryText", reader),
            photoAlignmentText = photoAlignmentText ?: throw Util.missingProperty("photoAlignmentText", "photoAlignmentText", reader)
        )
    }

    /**
     * A null SelfieCapture throws instead of being written as null; callers who need null output
     * must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SelfieCapture?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        labelAdapter.toJson(writer, value.header)
        writer.name("errorTextSecondary")
        labelAdapter.toJson(writer, value.errorTextSecondary)
        writer.name("manualCapturePrimaryText")
        labelAdapter.toJson(writer, value.manualCapturePrimaryText)
        writer.name("manualCaptureSecondaryText")
        labelAdapter.toJson(writer, value.manualCaptureSecondaryText)
        writer.name("photoAlignmentText")
        labelAdapter.toJson(writer, value.photoAlignmentText)
        writer.endObject()
    }
}
