/*
 * Writes the mutation's variables: serializeVariables emits the single key input. It passes the
 * mutation's input value to the input-type adapter, wrapped by obj() so the value appears as a
 * nested JSON object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.DeclineW4SigningForPaycheckOptimizationMutation
import com.telmedor.money.data.service.type.adapter.DeclineW4SigningForPaycheckOptimizationInput_InputAdapter

public object DeclineW4SigningForPaycheckOptimizationMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: DeclineW4SigningForPaycheckOptimizationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    DeclineW4SigningForPaycheckOptimizationInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
