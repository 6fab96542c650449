/*
 * Serializes the split-by-percent paycheck mutation's variables as a single "input" entry. Its
 * value is written by the wallet split-by-percent input adapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UpdatePaycheckSplitByPercentMutation
import com.telmedor.money.data.service.type.adapter.UpdateWalletPaycheckSplitByPercentInput_InputAdapter

public object UpdatePaycheckSplitByPercentMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UpdatePaycheckSplitByPercentMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Only the name and its value are written here, so the caller must have opened the surrounding
    // JSON object beforehand.
    writer.name("input")
    UpdateWalletPaycheckSplitByPercentInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
