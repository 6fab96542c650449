/*
 * Serializes the split-by-amount paycheck mutation's variables as a single "input" entry. Its
 * value is written by the wallet split-by-amount input adapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UpdatePaycheckSplitByAmountMutation
import com.telmedor.money.data.service.type.adapter.UpdateWalletPaycheckSplitByAmountInput_InputAdapter

public object UpdatePaycheckSplitByAmountMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UpdatePaycheckSplitByAmountMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Only a name and its value are written, so a JSON object must already be open around this
    // call.
    writer.name("input")
    UpdateWalletPaycheckSplitByAmountInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
