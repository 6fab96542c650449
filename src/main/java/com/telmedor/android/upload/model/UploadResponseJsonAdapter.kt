/*
 * Moshi adapter that reads a JSON object into UploadResponse and writes one back. fromJson walks
 * the object's names, keeps review_status and errors in locals, skips unknown names, and only then
 * builds the result; toJson writes both fields in a fixed order.
 */
package com.telmedor.android.upload.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [UploadResponse]. Fails when [UploadResponse.errors] is missing or null.
 */
class UploadResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadResponse>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is review_status, 1 is
     * errors.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("review_status", "errors")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "reviewStatus")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "errors")

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(UploadResponse)") }

    override fun fromJson(reader: JsonReader): UploadResponse {
        var reviewStatus: String? = null
        var errors: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reviewStatus = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for errors throws at once, while a null review_status is
                // simply kept.
                1 -> errors = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("errors", "errors", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If errors never appeared in the object, building the result throws; a missing
        // review_status just stays null.
        return UploadResponse(
            reviewStatus = reviewStatus,
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UploadResponse?) {
        // This adapter never writes a top-level null itself, so a null value throws before
        // anything is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("review_status")
        nullableStringAdapter.toJson(writer, value_.reviewStatus)
        writer.name("errors")
        listOfStringAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
