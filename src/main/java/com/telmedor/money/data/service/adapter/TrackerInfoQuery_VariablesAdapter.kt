/*
 * Writes the tracker info query's variables to JSON in a fixed order: payPeriod only if it is set,
 * then the two flags, then the week's start and end dates. The dates are plain strings handed to
 * whatever adapter customScalarAdapters has registered for the Date scalar, so the wire format of
 * weekStart and weekEnd depends on that registration.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.TrackerInfoQuery
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.adapter.TimeTrackingDateRange_InputAdapter

// Adapter for variables of GraphQL operation: TrackerInfoQuery.
object TrackerInfoQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: TrackerInfoQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // payPeriod is optional and only written when present
    if (value.payPeriod is Optional.Present) {
      writer.name("payPeriod")
      // present() unwraps the Optional.Present, and nullable() lets a present-but-null range go
      // out as an explicit JSON null. A non-null range is wrapped in an object by obj().
      TimeTrackingDateRange_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.payPeriod)
    }
    // Both flags use the non-null BooleanAdapter, so each must be set and is always written.
    writer.name("useMemberTracker")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.useMemberTracker)
    writer.name("isContractor")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isContractor)
    writer.name("weekStart")
    // responseAdapterFor looks up the adapter registered for Date.type; weekEnd below goes through
    // the same lookup.
    customScalarAdapters.responseAdapterFor<String>(Date.type).toJson(writer, customScalarAdapters,
        value.weekStart)
    writer.name("weekEnd")
    customScalarAdapters.responseAdapterFor<String>(Date.type).toJson(writer, customScalarAdapters,
        value.weekEnd)
  }
}
