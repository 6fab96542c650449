/*
 * Writes the two variables of a RecommendationsQuery request, filterBy and first, as named JSON
 * entries.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.RecommendationsQuery
import com.telmedor.money.data.service.type.adapter.RecommendationFilter_InputAdapter

object RecommendationsQuery_VariablesAdapter {

    fun serializeVariables(
        writer: JsonWriter,
        value: RecommendationsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("filterBy")
        // filterBy is encoded by its input adapter, and obj() places its fields inside their own
        // braces; first is then written below as a plain JSON number.
        RecommendationFilter_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filterBy)

        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, value.first)
    }
}
