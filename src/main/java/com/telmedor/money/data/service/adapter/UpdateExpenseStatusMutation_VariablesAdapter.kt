/*
 * Writes the expense status mutation's variables as JSON: its input is a list, written under
 * "input" as an array whose elements each go through the input-type adapter, inside an enclosing
 * object that the caller manages.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UpdateExpenseStatusMutation
import com.telmedor.money.data.service.type.adapter.UpdateExpenseStatusInput_InputAdapter

public object UpdateExpenseStatusMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: UpdateExpenseStatusMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    UpdateExpenseStatusInput_InputAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.input)
  }
}
