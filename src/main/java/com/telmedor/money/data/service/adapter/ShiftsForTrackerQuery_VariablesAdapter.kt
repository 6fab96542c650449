/*
 * Writes the shift query's variables as named JSON fields into an object the caller opens: the
 * shift ID list, the tracker ID, and the pay period start and end dates.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.telmedor.money.data.service.ShiftsForTrackerQuery
import com.telmedor.money.data.service.type.Date

object ShiftsForTrackerQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ShiftsForTrackerQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("shiftIds")
    // list() writes a JSON array with each shift ID as a string, in list order.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.shiftIds)
    writer.name("trackerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackerId)
    writer.name("payPeriodStart")
    // Date values are serialized by whichever adapter customScalarAdapters holds for the Date
    // scalar type, so their JSON form depends on how that registry was set up.
    customScalarAdapters.responseAdapterFor<Any>(Date.type).toJson(writer, customScalarAdapters,
        value.payPeriodStart)
    writer.name("payPeriodEnd")
    customScalarAdapters.responseAdapterFor<Any>(Date.type).toJson(writer, customScalarAdapters,
        value.payPeriodEnd)
  }
}
