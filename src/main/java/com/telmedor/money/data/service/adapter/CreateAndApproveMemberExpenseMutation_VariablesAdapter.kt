/*
 * Writes the expense mutation's single variable as a nested JSON object under the key "input",
 * leaving its fields to the CreateMemberExpenseInput input adapter; the caller must already have
 * opened the enclosing variables object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.CreateAndApproveMemberExpenseMutation
import com.telmedor.money.data.service.type.adapter.CreateMemberExpenseInput_InputAdapter

object CreateAndApproveMemberExpenseMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CreateAndApproveMemberExpenseMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    CreateMemberExpenseInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
