/*
 * Converts ResponseWrapper to and from JSON with Moshi and requires both a status string and a
 * data object, which the ModuleDataResponse adapter parses. An explicit JSON null for either key
 * fails at once during the read, and a key that is still missing after the object ends fails when
 * the wrapper is built; Moshi's Util helpers create both errors. Unknown keys are skipped.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.dalratix.docv.capturesdk.common.network.model.stepup.StepUpStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "data",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "status",
    )

    private val moduleDataResponseAdapter: JsonAdapter<ModuleDataResponse> = moshi.adapter<ModuleDataResponse>(
        ModuleDataResponse::class.java,
        emptySet(),
        "data",
    )

    override fun fromJson(reader: JsonReader): ResponseWrapper {
        // These start as null only so absence can be detected; the constructor below never
        // receives a null.
        var status: String? = null
        var data: ModuleDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The String adapter here is non-nullable, so a JSON null is caught at this
                    // point with an error naming the property and the reader's path.
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status",
                        "status",
                        reader,
                    )
                }
                1 -> {
                    data = moduleDataResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader,
                    )
                }
            }
        }
        reader.endObject()
        // Example: {"status":"ok"} ends with data still null, so missingProperty reports data_ and
        // the read fails without returning a wrapper.
        return ResponseWrapper(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("data")
        moduleDataResponseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = StepUpStrings.buildString(37, "GeneratedJsonAdapter(ResponseWrapper)")
}
