/*
 * Writes the variables of DismissInsightCardMutation as JSON: one input entry whose value
 * DismissInsightCardInput_InputAdapter produces, wrapped by obj() so the input's fields sit inside
 * their own braces.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.DismissInsightCardMutation
import com.telmedor.money.data.service.type.adapter.DismissInsightCardInput_InputAdapter

object DismissInsightCardMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: DismissInsightCardMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    DismissInsightCardInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
