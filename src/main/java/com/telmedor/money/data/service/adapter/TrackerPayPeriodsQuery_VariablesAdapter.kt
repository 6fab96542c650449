/*
 * Writes the tracker pay-periods query's three variables in order: the tracker id as a string, the
 * time-tracking surface through TimeTrackingSurface_ResponseAdapter, and the contractor flag. None
 * of them is wrapped in Optional, so each key is always present in the output.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.TrackerPayPeriodsQuery
import com.telmedor.money.data.service.type.adapter.TimeTrackingSurface_ResponseAdapter

// Adapter for variables of GraphQL operation: TrackerPayPeriodsQuery.
object TrackerPayPeriodsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: TrackerPayPeriodsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("trackerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackerId)
    // Unlike the input adapters in the other variables writers, this adapter is called directly,
    // without an obj() wrapper.
    writer.name("timeTrackingSurface")
    TimeTrackingSurface_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.timeTrackingSurface)
    writer.name("isContractor")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isContractor)
  }
}
