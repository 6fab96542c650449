/*
 * Writes the query's variables as JSON: one "input" field whose value is value.input written as a
 * list, with each element written as a JSON object by GustoFfeFeatureInput_InputAdapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ExperimentLabFeaturesQuery
import com.telmedor.money.data.service.type.adapter.GustoFfeFeatureInput_InputAdapter

object ExperimentLabFeaturesQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ExperimentLabFeaturesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The name goes first so that the list that follows becomes the value of "input".
    writer.name("input")
    GustoFfeFeatureInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.input)
  }
}
