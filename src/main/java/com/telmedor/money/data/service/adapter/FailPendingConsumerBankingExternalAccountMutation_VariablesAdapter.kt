/*
 * Writes the mutation's variables into an already open JSON object as one entry named input, whose
 * value is the mutation's input model serialized by its input adapter; the obj() wrapper opens and
 * closes the nested object around that adapter's field writes.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.FailPendingConsumerBankingExternalAccountMutation
import com.telmedor.money.data.service.type.adapter.FailPendingConsumerBankingExternalAccountInput_InputAdapter

object FailPendingConsumerBankingExternalAccountMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: FailPendingConsumerBankingExternalAccountMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    FailPendingConsumerBankingExternalAccountInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
