/*
 * Converts JWTSRequest to and from a JSON object keyed x_role_id and api_key_identifier, which map
 * to roleId and apiKey. fromJson walks the object once, sends each known key's value through one
 * shared String adapter, and skips unknown keys. Both values must be present and non-null. toJson
 * writes both keys in a fixed order.
 */
package com.telmedor.foundation.comms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JWTSRequestJsonAdapter(moshi: Moshi) : JsonAdapter<JWTSRequest>() {
    /**
     * Positions 0 and 1 here are the indexes that the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("x_role_id", "api_key_identifier")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "roleId")

    override fun toString(): String {
        return "GeneratedJsonAdapter(JWTSRequest)"
    }

    override fun fromJson(reader: JsonReader): JWTSRequest {
        var roleId: String? = null
        var apiKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once, and the error names both the property
                // and the JSON key.
                0 -> roleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "roleId", "x_role_id",
                    reader
                )

                1 -> apiKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "apiKey",
                    "api_key_identifier", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object is read, and a duplicated key keeps its
        // last value.
        return JWTSRequest(
            roleId = roleId ?: throw Util.missingProperty("roleId", "x_role_id", reader),
            apiKey = apiKey ?: throw Util.missingProperty("apiKey", "api_key_identifier", reader)
        )
    }

    /**
     * A null request throws instead of writing JSON null unless the adapter is wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: JWTSRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("x_role_id")
        stringAdapter.toJson(writer, value_.roleId)
        writer.name("api_key_identifier")
        stringAdapter.toJson(writer, value_.apiKey)
        writer.endObject()
    }
}
