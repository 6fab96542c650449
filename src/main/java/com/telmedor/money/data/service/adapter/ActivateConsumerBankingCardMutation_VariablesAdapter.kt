/*
 * Writes the mutation's variables as JSON: one "input" key whose value the input adapter writes,
 * with obj() adding the braces around it.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ActivateConsumerBankingCardMutation
import com.telmedor.money.data.service.type.adapter.ActivateConsumerBankingCardInput_InputAdapter

// Variable adapters for ActivateConsumerBankingCardMutation GraphQL operation.
object ActivateConsumerBankingCardMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(
    writer: JsonWriter,
    value: ActivateConsumerBankingCardMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // No object is opened here, so the caller must already have begun the variables object; this
    // method writes only the key and its value.
    writer.name("input")
    ActivateConsumerBankingCardInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
