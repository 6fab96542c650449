/*
 * Serializes the spending-account event mutation's variables by writing one "input" key and
 * passing the mutation's input to its input-object adapter. That adapter is wrapped by obj(),
 * which adds the JSON object delimiters, and the writer must already be inside the variables
 * object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.TrackSpendingAccountEventMutation
import com.telmedor.money.data.service.type.adapter.TrackSpendingAccountEventInput_InputAdapter

// Adapter for variables of GraphQL operation: TrackSpendingAccountEventMutation.
object TrackSpendingAccountEventMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: TrackSpendingAccountEventMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    TrackSpendingAccountEventInput_InputAdapter.obj()
        .toJson(writer, customScalarAdapters, value.input)
  }
}
