/*
 * Writes the mutation's variables as JSON: serializeVariables emits a single input entry, whose
 * value the input type's adapter writes as a nested object through obj().
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UpdateOptInTextMessageStatusMutation
import com.telmedor.money.data.service.type.adapter.UpdateOptInTextMessageStatusInput_InputAdapter

object UpdateOptInTextMessageStatusMutation_VariablesAdapter {
  /**
   * Only the name and value are written, so the caller must already have an object open.
   */
  fun serializeVariables(
    writer: JsonWriter,
    `value`: UpdateOptInTextMessageStatusMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    UpdateOptInTextMessageStatusInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
