/*
 * Converts an UploadResult to and from a JSON object with two optional fields, error as a string
 * and errorCode as an integer. Neither field is required: an absent field and an explicit JSON
 * null both yield null, unknown names are skipped, and a repeated name keeps the last value.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UploadResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UploadResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of("error", "errorCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "error",
        )

    /**
     * Requests the boxed Integer type so the adapter accepts and produces null instead of needing
     * a primitive value.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "errorCode",
        )

    override fun fromJson(reader: JsonReader): UploadResult {
        var error: String? = null
        var errorCode: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    error = nullableStringAdapter.fromJson(reader)
                1 ->
                    errorCode = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UploadResult(
            error = error,
            errorCode = errorCode,
        )
    }

    override fun toJson(writer: JsonWriter, value_: UploadResult?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        // Both names are always written; whether a pair with a null value reaches the output
        // depends on the writer's serializeNulls setting.
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(UploadResult)"
}
