/*
 * Writes the pending external-account deletion mutation's variables as JSON, which is a single
 * "input" entry whose object comes from the input adapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.DeletePendingConsumerBankingExternalAccountMutation
import com.telmedor.money.data.service.type.adapter.DeletePendingConsumerBankingExternalAccountInput_InputAdapter

object DeletePendingConsumerBankingExternalAccountMutation_VariablesAdapter {

  fun serializeVariables(
    writer: JsonWriter,
    value: DeletePendingConsumerBankingExternalAccountMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    // obj() wraps the input adapter so the value is written inside its own JSON object braces
    // under the "input" name.
    DeletePendingConsumerBankingExternalAccountInput_InputAdapter.obj()
        .toJson(writer, customScalarAdapters, value.input)
  }
}
