/*
 * Writes this query's one variable, the queryAccountsAsync boolean, into the variables JSON object
 * that the caller has opened.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.ConsumerBankingCustomerGoalAccountsQuery

object ConsumerBankingCustomerGoalAccountsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: ConsumerBankingCustomerGoalAccountsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The flag is written on every call, as true or false, under this exact variable name.
    writer.name("queryAccountsAsync")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.queryAccountsAsync)
  }
}
