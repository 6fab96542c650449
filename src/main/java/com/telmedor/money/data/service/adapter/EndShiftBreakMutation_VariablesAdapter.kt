/*
 * Writes the mutation's variables as a single "input" key, whose value the EndBreakInput adapter
 * serializes inside an object. The adapter is not nullable, so input is always written as an
 * object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.EndShiftBreakMutation
import com.telmedor.money.data.service.type.adapter.EndBreakInput_InputAdapter

object EndShiftBreakMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: EndShiftBreakMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {

    writer.name("input")
    EndBreakInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
