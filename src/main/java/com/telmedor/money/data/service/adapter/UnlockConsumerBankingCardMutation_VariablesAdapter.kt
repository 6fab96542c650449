/*
 * Writes the mutation's variables as JSON, with the whole input object placed under the single
 * variable name "input".
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UnlockConsumerBankingCardMutation
import com.telmedor.money.data.service.type.adapter.UnlockConsumerBankingCardInput_InputAdapter

public object UnlockConsumerBankingCardMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: UnlockConsumerBankingCardMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The name must come before the value, because the input adapter writes only the object body.
    writer.name("input")
    UnlockConsumerBankingCardInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
