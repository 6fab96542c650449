/*
 * Converts MobileLabels to and from a JSON object with Moshi, mapping six string keys onto its
 * constructor arguments. Reading matches each key against a fixed name table and routes its value
 * through one shared nullable string adapter. Writing emits the same six keys in the same order.
 * Keys missing from the input leave their property null, and unknown keys are dropped.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MobileLabelsJsonAdapter(moshi: Moshi) : JsonAdapter<MobileLabels>() {

    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * depend on this order; for example, "previewWarning" yields 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "documentDescription", "optionsFileSize", "uploadDocumentButton",
            "scanDocumentButton", "previewWarning", "nextDocument"
    )

    /**
     * One adapter serves all six fields because every property is a nullable String, so a JSON
     * null gives null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "documentDescription")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter").append('(').append("MobileLabels").append(')')
    }

    /**
     * If a key appears more than once, later values overwrite earlier ones, so the last occurrence
     * wins.
     */
    override fun fromJson(reader: JsonReader): MobileLabels {
        var documentDescription: String? = null

        var optionsFileSize: String? = null

        var uploadDocumentButton: String? = null

        var scanDocumentButton: String? = null

        var previewWarning: String? = null

        var nextDocument: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> documentDescription = this.nullableStringAdapter.fromJson(reader)

                1 -> optionsFileSize = this.nullableStringAdapter.fromJson(reader)

                2 -> uploadDocumentButton = this.nullableStringAdapter.fromJson(reader)

                3 -> scanDocumentButton = this.nullableStringAdapter.fromJson(reader)

                4 -> previewWarning = this.nullableStringAdapter.fromJson(reader)

                5 -> nextDocument = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MobileLabels(
            documentDescription, optionsFileSize, uploadDocumentButton,
            scanDocumentButton, previewWarning, nextDocument
        )
    }

    /**
     * A null MobileLabels is rejected here; callers that need null support must use the nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value: MobileLabels?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("documentDescription")
        this.nullableStringAdapter.toJson(writer, value.documentDescription)

        writer.name("optionsFileSize")
        this.nullableStringAdapter.toJson(writer, value.optionsFileSize)

        writer.name("uploadDocumentButton")
        this.nullableStringAdapter.toJson(writer, value.uploadDocumentButton)

        writer.name("scanDocumentButton")
        this.nullableStringAdapter.toJson(writer, value.scanDocumentButton)

        writer.name("previewWarning")
        this.nullableStringAdapter.toJson(writer, value.previewWarning)

        writer.name("nextDocument")
        this.nullableStringAdapter.toJson(writer, value.nextDocument)
        writer.endObject()
    }
}
