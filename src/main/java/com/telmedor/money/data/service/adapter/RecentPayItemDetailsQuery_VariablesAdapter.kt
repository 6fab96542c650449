/*
 * Writes the query's only variable, pageSize, into the request JSON as an integer.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.RecentPayItemDetailsQuery

object RecentPayItemDetailsQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, `value`: RecentPayItemDetailsQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // pageSize is always written through IntAdapter.
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
  }
}
