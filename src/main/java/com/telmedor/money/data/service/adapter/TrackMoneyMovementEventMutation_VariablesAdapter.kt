/*
 * Writes the mutation's variables as JSON: a single input object, always written under the key
 * input.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.TrackMoneyMovementEventMutation
import com.telmedor.money.data.service.type.adapter.TrackMoneyMovementEventInput_InputAdapter

object TrackMoneyMovementEventMutation_VariablesAdapter {

  fun serializeVariables(
    writer: JsonWriter,
    value: TrackMoneyMovementEventMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    // obj() writes the braces of the input object around the fields written by
    // TrackMoneyMovementEventInput_InputAdapter.
    TrackMoneyMovementEventInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
