/*
 * Converts ConsentPostResponse to and from JSON with Moshi. It hands the data and status fields to
 * adapters that it fetches from the Moshi instance when it is built. Reading walks the object
 * once, matches each key against a prebuilt options table, skips unknown keys and throws on null
 * or absent fields. Writing emits both fields in a fixed order and rejects a null response.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConsentPostResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConsentPostResponse>() {
    /**
     * The order of names here fixes what selectName returns: 0 for data, 1 for status and -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status")

    private val consentDataAdapter: JsonAdapter<ConsentData> =
        moshi.adapter(ConsentData::class.java, emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    override fun toString(): String =
        StringBuilder(41).append("GeneratedJsonAdapter(").append("ConsentPostResponse")
            .append(')').toString()

    override fun fromJson(reader: JsonReader): ConsentPostResponse {
        var data_: ConsentData? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unrecognized key such as "meta" yields -1, and its name and value are both
            // skipped, so extra fields never fail parsing.
            when (reader.selectName(options)) {
                0 -> data_ =
                    consentDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_", "data", reader
                    )

                1 -> status =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status", reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that were present with a null value have already thrown above, so these checks only
        // catch keys that never appeared.
        return ConsentPostResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ConsentPostResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        consentDataAdapter.toJson(writer, value_.data)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
