/*
 * Maps StartUploadResponse to and from a JSON object with two required keys, "status" and "data",
 * the latter a nested object parsed by the StartUploadData adapter obtained from Moshi. Reading
 * accepts the keys in any order and skips unknown ones. It throws on a null value, or on a missing
 * key once the object has closed, and writing emits "status" and then "data".
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StartUploadResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StartUploadResponse>() {
    /**
     * Index 0 is "status" and 1 is "data", the reverse of StartSessionResponse, so the branches
     * below must follow this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    private val startUploadDataAdapter: JsonAdapter<StartUploadData> =
        moshi.adapter(StartUploadData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): StartUploadResponse {
        var status: String? = null
        var data_: StartUploadData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                1 -> data_ = startUploadDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A duplicated key leaves the last value read, because each match simply reassigns the
        // local.
        return StartUploadResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: StartUploadResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("data")
        startUploadDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("StartUploadResponse").append(')') }
}
