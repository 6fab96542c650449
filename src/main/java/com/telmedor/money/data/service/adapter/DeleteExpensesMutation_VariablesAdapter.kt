/*
 * Writes the expense-deletion variables: serializeVariables emits the key input and writes the
 * mutation's input as a JSON array of objects produced by DeleteExpensesInput_InputAdapter.
 * Because list() is not followed by nullable(), the value must be a non-null list.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.DeleteExpensesMutation
import com.telmedor.money.data.service.type.adapter.DeleteExpensesInput_InputAdapter

public object DeleteExpensesMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: DeleteExpensesMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    DeleteExpensesInput_InputAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.input)
  }
}
