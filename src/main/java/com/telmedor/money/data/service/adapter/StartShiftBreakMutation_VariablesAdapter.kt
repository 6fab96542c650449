/*
 * Serializes the mutation's variables to JSON by writing its single input value under the "input"
 * key through the StartBreakInput adapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.StartShiftBreakMutation
import com.telmedor.money.data.service.type.adapter.StartBreakInput_InputAdapter

public object StartShiftBreakMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: StartShiftBreakMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() writes value.input as a nested JSON object inside the variables object.
    StartBreakInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
