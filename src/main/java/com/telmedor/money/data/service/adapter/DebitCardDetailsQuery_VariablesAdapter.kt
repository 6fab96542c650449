/*
 * Writes the query's only variable, debitAccountId, as a JSON string under that name.
 * withDefaultValues is never read, so the value is always written.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.DebitCardDetailsQuery

object DebitCardDetailsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: DebitCardDetailsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("debitAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.debitAccountId)
  }
}
