/*
 * Converts the JSON of a pronoun-list query response to and from a Kotlin model that holds one
 * required list of strings. fromJson matches keys against RESPONSE_NAMES and reads
 * "predefinedPronouns" as an array through StringAdapter.list(), and toJson writes that single key
 * back.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.telmedor.money.data.service.PredefinedPronounListQuery

object PredefinedPronounListQuery_ResponseAdapter {

    /**
     * The `Data` adapter reads and writes a [PredefinedPronounListQuery.Data].
     * This object is used in Apollo for transforming network responses into the corresponding
     * PredefinedPronounListQuery Data model, or vice versa, transforming the Data model into JSON
     */
    object Data : Adapter<PredefinedPronounListQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): PredefinedPronounListQuery.Data {
            // Left null if the key never appears, which missingField then turns into an error; an
            // empty JSON array yields an empty list and passes the check.
            var __predefinedPronouns: List<String>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __predefinedPronouns =
                        StringAdapter.list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return PredefinedPronounListQuery.Data(
                __predefinedPronouns ?: missingField(reader, "predefinedPronouns")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PredefinedPronounListQuery.Data,
        ) {
            writer.name("predefinedPronouns")
            // list() writes a JSON array, with each element written by StringAdapter.
            StringAdapter.list().toJson(writer, customScalarAdapters, value.predefinedPronouns)
        }

        /**
         * Position 0 here is the index that fromJson's branch 0 matches.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "predefinedPronouns"
        )
    }
}
