/*
 * Writes the withdrawal mutation's single variable, input, as a name followed by the withdrawal
 * input object. The enclosing variables object belongs to the caller.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.CreateWithdrawalMutation
import com.telmedor.money.data.service.type.adapter.CreateCashReserveWithdrawalInput_InputAdapter

object CreateWithdrawalMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CreateWithdrawalMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    // obj() adds the braces around the fields written by the input adapter.
    CreateCashReserveWithdrawalInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
