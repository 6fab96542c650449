/*
 * Writes the variables of the received-cash account eligibility mutation as JSON:
 * serializeVariables emits a single "input" key and hands the mutation's input to its input-object
 * adapter. The adapter is wrapped by obj(), which opens and closes the JSON object around the
 * input's fields, so the writer must already be inside the variables object when this is called.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.TrackReceivedCashAccountEligibilityMutation
import com.telmedor.money.data.service.type.adapter.TrackReceivedCashAccountEligibilityInput_InputAdapter

// Adapter for variables of GraphQL operation: TrackReceivedCashAccountEligibilityMutation.
object TrackReceivedCashAccountEligibilityMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: TrackReceivedCashAccountEligibilityMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The name has to be written before the value adapter runs, because JsonWriter pairs each
    // value with the name written just before it.
    writer.name("input")
    TrackReceivedCashAccountEligibilityInput_InputAdapter.obj()
        .toJson(writer, customScalarAdapters, value.input)
  }
}
