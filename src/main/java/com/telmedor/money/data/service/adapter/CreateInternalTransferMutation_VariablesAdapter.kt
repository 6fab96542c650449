/*
 * Serializes the mutation's variables for the request. The one variable is written under the name
 * input as a JSON object, built from value.input by the generated input-type adapter wrapped in
 * obj().
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.CreateInternalTransferMutation
import com.telmedor.money.data.service.type.adapter.CreateConsumerBankingInternalTransferInput_InputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER",
    "UNUSED_VARIABLE", "WRONG_MODIFIER_TARGET")
internal object CreateInternalTransferMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CreateInternalTransferMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    CreateConsumerBankingInternalTransferInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
