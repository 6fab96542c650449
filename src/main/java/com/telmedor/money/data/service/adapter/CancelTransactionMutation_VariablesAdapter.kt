/*
 * Writes the variables of CancelTransactionMutation, which means writing its required input object
 * under the "input" key every time it is called.
 */
package com.telmedor.money.data.service.adapter

import com.telmedor.money.data.service.type.adapter.CancelConsumerBankingTransactionInput_InputAdapter
import com.apollographql.apollo.api.obj

/**
 * Adapter that serializes the GraphQL parameters of [com.telmedor.money.data.service.CancelTransactionMutation].
 */
@Suppress("RedundantExplicitType", "LocalVariableName")
public object CancelTransactionMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    value: com.telmedor.money.data.service.CancelTransactionMutation,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // input is not wrapped in Optional, so unlike optional variables it is always written, and
    // obj() serializes it as a nested JSON object.
    writer.name("input")
    CancelConsumerBankingTransactionInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.`input`)
  }
}
