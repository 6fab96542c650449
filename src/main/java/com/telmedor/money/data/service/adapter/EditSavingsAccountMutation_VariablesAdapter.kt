/*
 * Writes the mutation's single required variable, input, as a nested object through the
 * EditCashReserveAccountMetadataInput adapter, into an object the caller has already opened.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.EditSavingsAccountMutation
import com.telmedor.money.data.service.type.adapter.EditCashReserveAccountMetadataInput_InputAdapter

public object EditSavingsAccountMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: EditSavingsAccountMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // No presence check is made, so input is written on every call.
    EditCashReserveAccountMetadataInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
