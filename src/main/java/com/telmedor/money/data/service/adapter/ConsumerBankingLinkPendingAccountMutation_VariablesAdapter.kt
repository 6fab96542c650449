/*
 * Writes the mutation's variables as JSON, placing the input object under the "input" key through
 * its input adapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ConsumerBankingLinkPendingAccountMutation
import com.telmedor.money.data.service.type.adapter.LinkPendingConsumerBankingExternalAccountInput_InputAdapter

object ConsumerBankingLinkPendingAccountMutation_VariablesAdapter {
  fun serializeVariables(
      writer: JsonWriter,
      `value`: ConsumerBankingLinkPendingAccountMutation,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean
  ) {
    writer.name("input")
    // The caller must already have opened the variables object; this only adds the name and value
    // pair.
    LinkPendingConsumerBankingExternalAccountInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
