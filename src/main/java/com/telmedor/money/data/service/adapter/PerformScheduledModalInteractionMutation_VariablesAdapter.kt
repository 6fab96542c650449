/*
 * Writes the mutation's variables as a single input key, whose object value is serialized by the
 * input type's adapter from the mutation's input property.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.PerformScheduledModalInteractionMutation
import com.telmedor.money.data.service.type.adapter.PerformScheduledModalInteractionInput_InputAdapter

@Suppress("RemoveRedundantQualifierName", "unused")
object PerformScheduledModalInteractionMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: PerformScheduledModalInteractionMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    // The obj() wrapper opens and closes the nested object around the fields that the input
    // adapter writes.
    PerformScheduledModalInteractionInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
