/*
 * Writes the query's one variable under the name "id" as a non-null string into the variables
 * object the caller has already opened.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.BankRoutingNumberQuery

internal object BankRoutingNumberQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: BankRoutingNumberQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
