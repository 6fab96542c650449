/*
 * Writes the three variables of ConsumerBankingTransactionQuery as JSON name and value pairs in a
 * fixed order: accountId, transactionId, queryAccountAsync.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.ConsumerBankingTransactionQuery

object ConsumerBankingTransactionQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ConsumerBankingTransactionQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Every variable is written on each call, with each name followed immediately by its value, so
    // the writer must already be inside an open object.
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    writer.name("transactionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
    writer.name("queryAccountAsync")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.queryAccountAsync)
  }
}
