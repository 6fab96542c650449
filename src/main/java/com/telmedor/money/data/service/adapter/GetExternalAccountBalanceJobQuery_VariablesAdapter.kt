/*
 * Writes the query's one variable, asyncJobId, as a string name and value only; no enclosing
 * braces are written here.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.GetExternalAccountBalanceJobQuery

public object GetExternalAccountBalanceJobQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: GetExternalAccountBalanceJobQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("asyncJobId")
    StringAdapter.toJson(writer, customScalarAdapters, value.asyncJobId)
  }
}
