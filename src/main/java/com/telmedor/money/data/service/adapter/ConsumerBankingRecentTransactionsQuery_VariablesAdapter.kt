/*
 * Writes the recent transactions query's variables as JSON fields, always writing accountId and
 * queryAccountAsync and writing pageSize only when it was set.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.ConsumerBankingRecentTransactionsQuery

object ConsumerBankingRecentTransactionsQuery_VariablesAdapter {

    fun serializeVariables(writer: JsonWriter, value: ConsumerBankingRecentTransactionsQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues : Boolean) {
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    // When pageSize is Optional.Absent, the key is left out entirely, while Optional.Present
    // holding null writes an explicit JSON null through NullableIntAdapter.present().
    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pageSize as Optional.Present<Int?>)
    }
    writer.name("queryAccountAsync")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.queryAccountAsync)
  }
}
