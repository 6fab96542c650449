/*
 * Reads and writes MobileGusUrlQuery's response, whose only field is the required string
 * mobileGusUrl.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.MobileGusUrlQuery

/**
 * Adapter for MobileGusUrlQuery's response data.
 */
object MobileGusUrlQuery_ResponseAdapter {

    object Data : Adapter<MobileGusUrlQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("mobileGusUrl")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): MobileGusUrlQuery.Data {
            var mobileGusUrl: String? = null

            // Only index 0 stores a value, and a repeated key keeps its last value. Any other
            // selectName result ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> mobileGusUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the key was absent, missingField raises an error rather than returning a Data
            // without a URL.
            return MobileGusUrlQuery.Data(
                mobileGusUrl = mobileGusUrl ?: missingField(reader, "mobileGusUrl")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MobileGusUrlQuery.Data,
        ) {
            // This writes a bare name/value pair, so the caller must already have opened the
            // enclosing object.
            writer.name("mobileGusUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.mobileGusUrl)
        }
    }
}
