/*
 * Writes the variables of ReissueDebitCardMutation as a single input entry, whose value
 * ReissueDebitCardInput_InputAdapter writes as a nested object through obj().
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ReissueDebitCardMutation
import com.telmedor.money.data.service.type.adapter.ReissueDebitCardInput_InputAdapter

object ReissueDebitCardMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ReissueDebitCardMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    ReissueDebitCardInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
