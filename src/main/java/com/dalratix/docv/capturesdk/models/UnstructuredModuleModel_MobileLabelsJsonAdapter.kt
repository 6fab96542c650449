/*
 * Reads and writes the mobile label object, which holds six optional strings, as
 * UnstructuredModuleModel.MobileLabels using Moshi. fromJson walks the object once and sends each
 * known key, by its index in options, to a local variable. It then builds the model from the six
 * locals in constructor order. toJson writes the same six keys in that same order from the model's
 * properties.
 */
package com.dalratix.docv.capturesdk.models

import com.dalratix.docv.capturesdk.common.network.model.stepup.AdapterFactory
import com.dalratix.docv.capturesdk.common.network.model.stepup.StepUpStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnstructuredModuleModel_MobileLabelsJsonAdapter(moshi: Moshi) : JsonAdapter<UnstructuredModuleModel.MobileLabels>() {

    /**
     * Indexes 0 to 5 here map to the branches in fromJson; for example, uploadDocumentButton is
     * index 2. Changing the order of this list without changing the branches would put values in
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "documentDescription", "optionsFileSize", "uploadDocumentButton",
        "scanDocumentButton", "previewWarning", "nextDocument"
    )

    /**
     * One adapter serves all six fields because each one is a nullable string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = AdapterFactory.adapter(moshi, String::class.java, "documentDescription", "adapter(...)")

    // The number is the capacity of the builder that holds the text
    override fun toString(): String = StepUpStrings.buildString(58, "GeneratedJsonAdapter(UnstructuredModuleModel.MobileLabels)")

    override fun fromJson(reader: JsonReader): UnstructuredModuleModel.MobileLabels {
        var documentDescription: String? = null
        var optionsFileSize: String? = null
        var uploadDocumentButton: String? = null
        var scanDocumentButton: String? = null
        var previewWarning: String? = null
        var nextDocument: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, so its name and value are both skipped and reading goes on.
            // Keys may come in any order.
            when (reader.selectName(options)) {
                0 -> documentDescription = nullableStringAdapter.fromJson(reader)
                1 -> optionsFileSize = nullableStringAdapter.fromJson(reader)
                2 -> uploadDocumentButton = nullableStringAdapter.fromJson(reader)
                3 -> scanDocumentButton = nullableStringAdapter.fromJson(reader)
                4 -> previewWarning = nullableStringAdapter.fromJson(reader)
                5 -> nextDocument = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Fields missing from the JSON reach the constructor as null, so an empty object gives a
        // model with all six values null.
        return UnstructuredModuleModel.MobileLabels(documentDescription, optionsFileSize, uploadDocumentButton, scanDocumentButton, previewWarning, nextDocument)
    }

    override fun toJson(writer: JsonWriter, value_: UnstructuredModuleModel.MobileLabels?) {
        // Null input throws here instead of being written as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("documentDescription"); nullableStringAdapter.toJson(writer, value_.documentDescription)
        writer.name("optionsFileSize"); nullableStringAdapter.toJson(writer, value_.optionsFileSize)
        writer.name("uploadDocumentButton"); nullableStringAdapter.toJson(writer, value_.uploadDocumentButton)
        writer.name("scanDocumentButton"); nullableStringAdapter.toJson(writer, value_.scanDocumentButton)
        writer.name("previewWarning"); nullableStringAdapter.toJson(writer, value_.previewWarning)
        writer.name("nextDocument"); nullableStringAdapter.toJson(writer, value_.nextDocument)
        writer.endObject()
    }
}
