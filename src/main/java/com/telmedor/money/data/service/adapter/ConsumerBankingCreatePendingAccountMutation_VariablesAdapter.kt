/*
 * Writes this mutation's variables as JSON: its single input variable goes under the name input,
 * and the generated input-type adapter writes that value's fields.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ConsumerBankingCreatePendingAccountMutation
import com.telmedor.money.data.service.type.adapter.CreatePendingConsumerBankingExternalAccountInput_InputAdapter

object ConsumerBankingCreatePendingAccountMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: ConsumerBankingCreatePendingAccountMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // obj() opens and closes the JSON object around the input adapter's fields.
    writer.name("input")
    CreatePendingConsumerBankingExternalAccountInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
