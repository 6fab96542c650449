/*
 * Writes the query's id as a JSON string under the name id, into a variables object that the
 * caller has already opened.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.AutoSavingsInfoQuery

object AutoSavingsInfoQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: AutoSavingsInfoQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
