/*
 * Writes the query's single variable, goalId, as a string under the "goalId" key;
 * withDefaultValues is not read here, so the output is the same either way.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.SavingsOverviewSummaryQuery

object SavingsOverviewSummaryQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SavingsOverviewSummaryQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("goalId")
    StringAdapter.toJson(writer, customScalarAdapters, value.goalId)
  }
}
