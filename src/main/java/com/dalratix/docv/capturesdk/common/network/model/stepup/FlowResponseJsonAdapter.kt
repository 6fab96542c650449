/*
 * Converts FlowResponse to and from a JSON object holding data and status, passing data to the
 * FlowData adapter and status to the String adapter. Reading takes the keys in any order, skips
 * unknown ones and requires both, while writing emits data, then status.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FlowResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FlowResponse>() {
    /**
     * Positions matter: selectName returns 0 for data and 1 for status, matching the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status")

    private val flowDataAdapter: JsonAdapter<FlowData> = moshi.adapter(FlowData::class.java, emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("FlowResponse").append(')') }

    override fun fromJson(reader: JsonReader): FlowResponse {
        var data_: FlowData? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1 and is not consumed, so the else branch skips the name and
            // then its value; a repeated key overwrites the earlier one.
            when (reader.selectName(this.options)) {
                0 -> data_ = flowDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key fails here, after the whole object has been read.
        return FlowResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: FlowResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        flowDataAdapter.toJson(writer, value_.data)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
