/*
 * Writes the query's variables to JSON; only goalId is written, as a string, and withDefaultValues
 * is ignored.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.SavingsOverviewAccountInfoQuery

object SavingsOverviewAccountInfoQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SavingsOverviewAccountInfoQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Only the name/value pair is written, so the caller must already have opened the enclosing
    // object.
    writer.name("goalId")
    StringAdapter.toJson(writer, customScalarAdapters, value.goalId)
  }
}
