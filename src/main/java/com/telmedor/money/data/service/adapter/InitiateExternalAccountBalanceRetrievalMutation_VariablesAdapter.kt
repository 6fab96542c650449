/*
 * Writes this mutation's variables as JSON: it names the single "input" field and then serializes
 * its value through the generated input-type adapter, with obj() adding the object braces around
 * it.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.InitiateExternalAccountBalanceRetrievalMutation
import com.telmedor.money.data.service.type.adapter.ConsumerBankingInitiateExternalAccountBalanceRetrievalInput_InputAdapter

object InitiateExternalAccountBalanceRetrievalMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: InitiateExternalAccountBalanceRetrievalMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    ConsumerBankingInitiateExternalAccountBalanceRetrievalInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
