/*
 * Maps StartSessionResponse to and from a JSON object with two required keys, "data" and "status".
 * Keys may arrive in either order: the loop stores each one in its own local and skips anything
 * else. Only after the object closes does it build the response, throwing if either key is absent,
 * and writing always emits "data" first and then "status".
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StartSessionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StartSessionResponse>() {
    /**
     * This order fixes the indexes used below: 0 means "data", 1 means "status" and -1 means an
     * unmatched name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status")

    private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    override fun fromJson(reader: JsonReader): StartSessionResponse {
        var data_: Data? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                        reader)
                // A null status throws immediately, even if data was already read.
                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so when both keys are missing the error reported names
        // data, not status.
        return StartSessionResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: StartSessionResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("StartSessionResponse").append(')') }
}
