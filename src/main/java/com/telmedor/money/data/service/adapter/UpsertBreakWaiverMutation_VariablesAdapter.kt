/*
 * Writes the four variables of the upsert-break-waiver mutation as name/value pairs into an object
 * the caller has already opened: two booleans, a date and the tracker id. The date is the only
 * value not written by a built-in adapter. It goes through whichever adapter customScalarAdapters
 * holds for ISO8601Date.type.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.UpsertBreakWaiverMutation
import com.telmedor.money.data.service.type.ISO8601Date

object UpsertBreakWaiverMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpsertBreakWaiverMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("acknowledgedByReviewer")
    // BooleanAdapter and StringAdapter have no null handling, so each of these variables is always
    // written with a value.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.acknowledgedByReviewer)
    writer.name("acknowledgedByTracker")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.acknowledgedByTracker)
    writer.name("date")
    // The adapter is looked up at call time by the scalar's type, so the way the date appears in
    // JSON depends on what customScalarAdapters was given.
    customScalarAdapters.responseAdapterFor<Any>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.date)
    writer.name("trackerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackerId)
  }
}
