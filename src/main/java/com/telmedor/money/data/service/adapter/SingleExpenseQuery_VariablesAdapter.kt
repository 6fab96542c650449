/*
 * Serializes the variables of SingleExpenseQuery by writing its id as one JSON string field named
 * id; withDefaultValues is accepted but never read, so the output is the same either way.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.SingleExpenseQuery

public object SingleExpenseQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: SingleExpenseQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
