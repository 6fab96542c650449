/*
 * Writes the variables of DismissScheduledModalMutation as JSON: one input entry, serialized by
 * CreateModalDismissalInput_InputAdapter inside its own object through obj(), so the input's
 * fields are nested under that key.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.DismissScheduledModalMutation
import com.telmedor.money.data.service.type.adapter.CreateModalDismissalInput_InputAdapter

object DismissScheduledModalMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: DismissScheduledModalMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    CreateModalDismissalInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
