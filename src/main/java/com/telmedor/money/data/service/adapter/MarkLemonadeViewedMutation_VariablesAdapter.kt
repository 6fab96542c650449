/*
 * Writes the mutation's variables as JSON: the input key followed by the mutation's input value,
 * serialized by MarkLemonadeViewedInput_InputAdapter wrapped in obj() so that it appears as a
 * nested object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.MarkLemonadeViewedMutation
import com.telmedor.money.data.service.type.adapter.MarkLemonadeViewedInput_InputAdapter

public object MarkLemonadeViewedMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: MarkLemonadeViewedMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    MarkLemonadeViewedInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
