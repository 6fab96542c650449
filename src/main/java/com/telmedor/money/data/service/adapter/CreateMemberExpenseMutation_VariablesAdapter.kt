/*
 * Writes the createMemberExpense mutation's variables as a single "input" key.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.CreateMemberExpenseMutation
import com.telmedor.money.data.service.type.adapter.CreateMemberExpenseInput_InputAdapter

public object CreateMemberExpenseMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: CreateMemberExpenseMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() opens and closes an object around the fields that the CreateMemberExpenseInput adapter
    // writes for value.input.
    CreateMemberExpenseInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
