/*
 * Writes the query's debitAccountId variable by name as a JSON string; withDefaultValues is
 * accepted but not read, so the output is the same either way.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.DebitCardMailingDetailsQuery

object DebitCardMailingDetailsQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: DebitCardMailingDetailsQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("debitAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.debitAccountId)
  }
}
