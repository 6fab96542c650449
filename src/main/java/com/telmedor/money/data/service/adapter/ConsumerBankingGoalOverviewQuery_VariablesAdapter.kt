/*
 * Serializes the goal overview query's variables into JSON for the request by writing a single
 * goalId string; the writer must already be inside an open object, because name() needs one.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.ConsumerBankingGoalOverviewQuery

public object ConsumerBankingGoalOverviewQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ConsumerBankingGoalOverviewQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("goalId")
    StringAdapter.toJson(writer, customScalarAdapters, value.goalId)
  }
}
