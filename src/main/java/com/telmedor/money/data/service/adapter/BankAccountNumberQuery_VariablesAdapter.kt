/*
 * Writes the query's only variable, id, as a string field into the variables object the caller has
 * already opened; StringAdapter requires the value to be non-null.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.BankAccountNumberQuery

internal object BankAccountNumberQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: BankAccountNumberQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
