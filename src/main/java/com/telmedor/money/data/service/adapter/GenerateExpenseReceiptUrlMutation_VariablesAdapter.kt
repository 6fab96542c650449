/*
 * Writes the mutation's variables as JSON, emitting only the expenseId field as a non-null string
 * taken from the mutation instance.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.GenerateExpenseReceiptUrlMutation
import java.io.IOException

object GenerateExpenseReceiptUrlMutation_VariablesAdapter {

  @Throws(IOException::class)
  fun serializeVariables(
    writer: JsonWriter,
    `value`: GenerateExpenseReceiptUrlMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // expenseId goes through StringAdapter, so it is written as a plain JSON string.
    writer.name("expenseId")
    StringAdapter.toJson(writer, customScalarAdapters, value.expenseId)
  }
}
