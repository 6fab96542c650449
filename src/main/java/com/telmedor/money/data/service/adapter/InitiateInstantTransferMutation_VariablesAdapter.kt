/*
 * Writes the variables of InitiateInstantTransferMutation into a JSON request body as a single
 * input entry, whose nested fields come from the input type's own adapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.InitiateInstantTransferMutation
import com.telmedor.money.data.service.type.adapter.ConsumerBankingInitiateInstantTransferInput_InputAdapter

object InitiateInstantTransferMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: InitiateInstantTransferMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key must equal the variable name the mutation declares; the value is encoded by the
    // input-object adapter.
    writer.name("input")
    ConsumerBankingInitiateInstantTransferInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
