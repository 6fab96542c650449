/*
 * Converts PreviewMessages to and from JSON with Moshi for four optional string keys. Reading
 * matches each key by its index in the option list, skips anything else, and passes all four
 * collected values straight to the constructor, so a missing key and an explicit null both end up
 * as null. Writing emits the four keys in the same order through one shared String? adapter.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.dalratix.docv.capturesdk.common.network.model.stepup.StepUpStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PreviewMessagesJsonAdapter(moshi: Moshi) : JsonAdapter<PreviewMessages>() {
    /**
     * Indexes 0 to 3 here must line up with the cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "submitImageForValidation",
        "validatingImage",
        "invalidImage",
        "imageValidated",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "submitImageForValidation",
    )

    override fun fromJson(reader: JsonReader): PreviewMessages {
        var submitImageForValidation: String? = null
        var validatingImage: String? = null
        var invalidImage: String? = null
        var imageValidated: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value leaves the reader positioned at the
                    // next key, whatever shape the unknown value had.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> submitImageForValidation = nullableStringAdapter.fromJson(reader)
                1 -> validatingImage = nullableStringAdapter.fromJson(reader)
                2 -> invalidImage = nullableStringAdapter.fromJson(reader)
                3 -> imageValidated = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every parameter is passed explicitly, so no mask or reflective constructor is needed,
        // and any defaults declared on PreviewMessages are bypassed.
        return PreviewMessages(
            submitImageForValidation = submitImageForValidation,
            validatingImage = validatingImage,
            invalidImage = invalidImage,
            imageValidated = imageValidated,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreviewMessages?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("submitImageForValidation")
        nullableStringAdapter.toJson(writer, value_.submitImageForValidation)
        writer.name("validatingImage")
        nullableStringAdapter.toJson(writer, value_.validatingImage)
        writer.name("invalidImage")
        nullableStringAdapter.toJson(writer, value_.invalidImage)
        writer.name("imageValidated")
        nullableStringAdapter.toJson(writer, value_.imageValidated)
        writer.endObject()
    }

    override fun toString(): String = StepUpStrings.buildString(37, "GeneratedJsonAdapter(PreviewMessages)")
}
