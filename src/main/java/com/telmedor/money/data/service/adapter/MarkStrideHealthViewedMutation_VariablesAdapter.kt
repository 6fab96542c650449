/*
 * Writes the mutation's variables as a single "input" entry, whose value is the input object
 * serialized by MarkStrideHealthViewedInput_InputAdapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.MarkStrideHealthViewedMutation
import com.telmedor.money.data.service.type.adapter.MarkStrideHealthViewedInput_InputAdapter

/**
 * Variables adapter for [MarkStrideHealthViewedMutation]
 */
object MarkStrideHealthViewedMutation_VariablesAdapter {

  fun serializeVariables(
      writer: JsonWriter,
      value: MarkStrideHealthViewedMutation,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean
  ) {
    // Emits only the key and the nested object, so the caller must have opened the enclosing
    // variables object first.
    writer.name("input")
    MarkStrideHealthViewedInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
