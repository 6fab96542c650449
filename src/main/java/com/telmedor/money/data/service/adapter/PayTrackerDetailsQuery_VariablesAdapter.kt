/*
 * Writes the variables of PayTrackerDetailsQuery into an open JSON object as a single key,
 * paycheckById. Its value goes through Apollo's StringAdapter, so it is written as a JSON string.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.PayTrackerDetailsQuery

// Variable adapters used by PayTrackerDetailsQuery.
object PayTrackerDetailsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: PayTrackerDetailsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("paycheckById")
    StringAdapter.toJson(writer, customScalarAdapters, value.paycheckById)
  }
}
