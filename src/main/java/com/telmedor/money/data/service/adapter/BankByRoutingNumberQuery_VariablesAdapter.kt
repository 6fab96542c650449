/*
 * Writes the query's only variable as a "routingNumber" string field into the variables object the
 * caller has opened; since StringAdapter is used, the value must be non-null.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.BankByRoutingNumberQuery

internal object BankByRoutingNumberQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: BankByRoutingNumberQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("routingNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.routingNumber)
  }
}
