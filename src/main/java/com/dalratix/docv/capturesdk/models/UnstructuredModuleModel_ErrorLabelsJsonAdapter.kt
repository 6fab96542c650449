/*
 * Converts the error label object between JSON and UnstructuredModuleModel.ErrorLabels with Moshi,
 * reading and writing three optional string fields. Both directions share one string adapter made
 * in the constructor, and fromJson matches each key by its position in the options list.
 */
package com.dalratix.docv.capturesdk.models

import com.dalratix.docv.capturesdk.common.network.model.stepup.AdapterFactory
import com.dalratix.docv.capturesdk.common.network.model.stepup.StepUpStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnstructuredModuleModel_ErrorLabelsJsonAdapter(moshi: Moshi) : JsonAdapter<UnstructuredModuleModel.ErrorLabels>() {

    /**
     * The position of each key here is the index selectName returns, so the branches in fromJson
     * must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("headerText", "fileSizeDescription", "fileTypeDescription")

    private val nullableStringAdapter: JsonAdapter<String?> = AdapterFactory.adapter(moshi, String::class.java, "headerText", "adapter(...)")

    // The number is the capacity of the builder that holds the text
    override fun toString(): String = StepUpStrings.buildString(57, "GeneratedJsonAdapter(UnstructuredModuleModel.ErrorLabels)")

    override fun fromJson(reader: JsonReader): UnstructuredModuleModel.ErrorLabels {
        var headerText: String? = null
        var fileSizeDescription: String? = null
        var fileTypeDescription: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key outside the list gives -1, and both the key and its value are skipped. If a
            // key repeats, the last value wins. A missing key leaves its field null.
            when (reader.selectName(options)) {
                0 -> headerText = nullableStringAdapter.fromJson(reader)
                1 -> fileSizeDescription = nullableStringAdapter.fromJson(reader)
                2 -> fileTypeDescription = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return UnstructuredModuleModel.ErrorLabels(headerText, fileSizeDescription, fileTypeDescription)
    }

    override fun toJson(writer: JsonWriter, value_: UnstructuredModuleModel.ErrorLabels?) {
        // A null object is rejected here instead of being written as JSON null, so callers that
        // need null support must wrap this adapter with nullSafe.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("headerText"); nullableStringAdapter.toJson(writer, value_.headerText)
        writer.name("fileSizeDescription"); nullableStringAdapter.toJson(writer, value_.fileSizeDescription)
        writer.name("fileTypeDescription"); nullableStringAdapter.toJson(writer, value_.fileTypeDescription)
        writer.endObject()
    }
}
