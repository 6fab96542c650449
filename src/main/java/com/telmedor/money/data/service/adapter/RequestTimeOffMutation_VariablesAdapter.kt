/*
 * Writes the time-off mutation's variables as a single "input" key whose object contents come from
 * RequestTimeOffInput_InputAdapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.RequestTimeOffMutation
import com.telmedor.money.data.service.type.adapter.RequestTimeOffInput_InputAdapter

public object RequestTimeOffMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: RequestTimeOffMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The caller must already have begun the enclosing object for name() to be valid; obj() adds
    // the braces for the input value.
    writer.name("input")
    RequestTimeOffInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
