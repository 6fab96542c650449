/*
 * Serialises the query's id into the variables JSON as a single string field named id; the
 * enclosing object's braces are written by the caller, not by this adapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.DebitAccountInfoQuery

public object DebitAccountInfoQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: DebitAccountInfoQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
