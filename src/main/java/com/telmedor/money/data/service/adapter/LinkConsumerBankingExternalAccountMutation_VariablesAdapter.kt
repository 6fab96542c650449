/*
 * Writes the link mutation's variables as one input entry encoded by the input-type adapter;
 * withDefaultValues is accepted but never read, which the suppression acknowledges.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.LinkConsumerBankingExternalAccountMutation
import com.telmedor.money.data.service.type.adapter.LinkConsumerBankingExternalAccountInput_InputAdapter

object LinkConsumerBankingExternalAccountMutation_VariablesAdapter {

  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter,
      value: LinkConsumerBankingExternalAccountMutation,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean)  {
    // writer.name needs an object that is already open, which the caller supplies.
    writer.name("input")
    LinkConsumerBankingExternalAccountInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
