/*
 * Writes the query's one variable, location, under the "location" key, converting it through
 * ScheduledModalLocation_ResponseAdapter; withDefaultValues is not used, so every call writes the
 * same output.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.ScheduledModalQuery
import com.telmedor.money.data.service.type.adapter.ScheduledModalLocation_ResponseAdapter

object ScheduledModalQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ScheduledModalQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("location")
    ScheduledModalLocation_ResponseAdapter.toJson(writer, customScalarAdapters, value.location)
  }
}
