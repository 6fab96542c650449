/*
 * Converts FlowRequest to and from JSON with Moshi, using only the "name" key. Because name is
 * non-null, parsing fails when the key is missing and also when its value is JSON null. Other keys
 * are skipped. Writing requires a non-null FlowRequest.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FlowRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FlowRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    override fun toString(): String = "GeneratedJsonAdapter(FlowRequest)"

    override fun fromJson(reader: JsonReader): FlowRequest {
        reader.beginObject()
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null "name" fails right away with unexpectedNull, which is a
                    // separate error from a missing key.
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "name",
                                "name",
                                reader,
                            )
                }

                -1 -> {
                    // Unrecognized keys are dropped along with their values, so extra fields in
                    // the flow object never cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "name" never appeared, name is still null here, and missingProperty raises an error
        // that names the property and the reader's position.
        return FlowRequest(name = name ?: throw Util.missingProperty("name", "name", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value: FlowRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
