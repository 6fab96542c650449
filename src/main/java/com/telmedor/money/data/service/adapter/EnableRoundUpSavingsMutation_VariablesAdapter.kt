/*
 * Writes the mutation's single variable under the key "input" into a JSON object the caller has
 * already opened, and delegates that value's contents to the input type's adapter through obj().
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.EnableRoundUpSavingsMutation
import com.telmedor.money.data.service.type.adapter.EnableRoundUpSavingsInput_InputAdapter

public object EnableRoundUpSavingsMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    value: EnableRoundUpSavingsMutation,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    EnableRoundUpSavingsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
