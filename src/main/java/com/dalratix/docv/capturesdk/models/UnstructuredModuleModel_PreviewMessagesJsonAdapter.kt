/*
 * Maps the preview message object, which holds four optional strings, to and from
 * UnstructuredModuleModel.PreviewMessages with Moshi. Parsing and writing use the same key names
 * and one shared string adapter, so toJson writes the same keys that fromJson looks for.
 */
package com.dalratix.docv.capturesdk.models

import com.dalratix.docv.capturesdk.common.network.model.stepup.AdapterFactory
import com.dalratix.docv.capturesdk.common.network.model.stepup.StepUpStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnstructuredModuleModel_PreviewMessagesJsonAdapter(moshi: Moshi) : JsonAdapter<UnstructuredModuleModel.PreviewMessages>() {

    /**
     * selectName returns the index of a key in this list, for example 3 for imageValidated.
     * fromJson uses that index to pick the variable that gets the value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "submitImageForValidation", "validatingImage", "invalidImage", "imageValidated"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = AdapterFactory.adapter(moshi, String::class.java, "submitImageForValidation", "adapter(...)")

    // The number is the capacity of the builder that holds the text
    override fun toString(): String = StepUpStrings.buildString(61, "GeneratedJsonAdapter(UnstructuredModuleModel.PreviewMessages)")

    override fun fromJson(reader: JsonReader): UnstructuredModuleModel.PreviewMessages {
        var submitImageForValidation: String? = null
        var validatingImage: String? = null
        var invalidImage: String? = null
        var imageValidated: String? = null

        reader.beginObject()
        // The loop runs until the object has no more names. Each branch uses up exactly one value,
        // so the reader stays lined up with the next key.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> submitImageForValidation = nullableStringAdapter.fromJson(reader)
                1 -> validatingImage = nullableStringAdapter.fromJson(reader)
                2 -> invalidImage = nullableStringAdapter.fromJson(reader)
                3 -> imageValidated = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Arguments follow the constructor's parameter order, so a missing key still gives a
        // model, with null in that field.
        return UnstructuredModuleModel.PreviewMessages(submitImageForValidation, validatingImage, invalidImage, imageValidated)
    }

    override fun toJson(writer: JsonWriter, value_: UnstructuredModuleModel.PreviewMessages?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in a fixed order, whichever values are null.
        writer.beginObject()
        writer.name("submitImageForValidation"); nullableStringAdapter.toJson(writer, value_.submitImageForValidation)
        writer.name("validatingImage"); nullableStringAdapter.toJson(writer, value_.validatingImage)
        writer.name("invalidImage"); nullableStringAdapter.toJson(writer, value_.invalidImage)
        writer.name("imageValidated"); nullableStringAdapter.toJson(writer, value_.imageValidated)
        writer.endObject()
    }
}
