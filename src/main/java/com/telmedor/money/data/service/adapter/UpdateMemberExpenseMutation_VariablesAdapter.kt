/*
 * Writes the mutation's variables as JSON: a single input key whose value
 * UpdateMemberExpenseInput_InputAdapter writes, with obj() wrapping it so it becomes a nested JSON
 * object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UpdateMemberExpenseMutation
import com.telmedor.money.data.service.type.adapter.UpdateMemberExpenseInput_InputAdapter

object UpdateMemberExpenseMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpdateMemberExpenseMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    UpdateMemberExpenseInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
