/*
 * Writes the three variables of MostRecentShiftWithPayPeriodsQuery as JSON name/value pairs, in
 * the order tracker id, time-tracking surface, contractor flag. None of them is optional, so each
 * is written on every call whatever withDefaultValues holds.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.MostRecentShiftWithPayPeriodsQuery
import com.telmedor.money.data.service.type.adapter.TimeTrackingSurface_ResponseAdapter

public object MostRecentShiftWithPayPeriodsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: MostRecentShiftWithPayPeriodsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("trackerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackerId)
    // The surface goes through its own type adapter, which decides its JSON form.
    writer.name("timeTrackingSurface")
    TimeTrackingSurface_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.timeTrackingSurface)
    writer.name("isContractor")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isContractor)
  }
}
