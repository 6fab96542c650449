/*
 * Writes the query's variables as JSON fields: debitAccountId as a string and categoryName through
 * TransactionCategoryName_ResponseAdapter. async is emitted only when it is set, so the server
 * sees the variable either given or omitted.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.SpendBudgetingCategoriesQuery
import com.telmedor.money.data.service.type.adapter.TransactionCategoryName_ResponseAdapter

object SpendBudgetingCategoriesQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: SpendBudgetingCategoriesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("debitAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.debitAccountId)
    writer.name("categoryName")
    TransactionCategoryName_ResponseAdapter.toJson(writer, customScalarAdapters, value.categoryName)
    // An Optional.Absent async is left out entirely, while Optional.Present(null) is written as an
    // explicit null through the nullable boolean adapter.
    if (value.async is Optional.Present) {
      writer.name("async")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.async)
    }
  }
}
