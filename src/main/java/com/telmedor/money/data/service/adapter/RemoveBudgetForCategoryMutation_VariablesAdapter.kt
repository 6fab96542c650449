/*
 * Writes the single input variable of a RemoveBudgetForCategoryMutation as a JSON field, and
 * withDefaultValues is not used here.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.RemoveBudgetForCategoryMutation
import com.telmedor.money.data.service.type.adapter.RemoveBudgetForCategoryInput_InputAdapter

@Suppress(
  "NAME_SHADOWING",
  "UnusedImport",
  "ReplaceArrayOfWithLiteral",
  "LocalVariableName"
)
internal object RemoveBudgetForCategoryMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: RemoveBudgetForCategoryMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The value is written whole through obj(), so its nested fields come from
    // RemoveBudgetForCategoryInput_InputAdapter.
    writer.name("input")
    RemoveBudgetForCategoryInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
