/*
 * Writes the variables of GroupedShiftsWithTotalsQuery as JSON name/value pairs. trackerId goes
 * first as a string, then payPeriodStart, payPeriodEnd and currentDate through the adapter
 * registered for the Date scalar type. The method opens no object itself, so the writer must
 * already be inside one.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.GroupedShiftsWithTotalsQuery
import com.telmedor.money.data.service.type.Date

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object GroupedShiftsWithTotalsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GroupedShiftsWithTotalsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("trackerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackerId)
    writer.name("payPeriodStart")
    // The Date adapter is looked up typed as Any, so each date value must be of a type that the
    // registered adapter can write.
    customScalarAdapters.responseAdapterFor<Any>(Date.type).toJson(writer, customScalarAdapters, value.payPeriodStart)
    writer.name("payPeriodEnd")
    customScalarAdapters.responseAdapterFor<Any>(Date.type).toJson(writer, customScalarAdapters, value.payPeriodEnd)
    writer.name("currentDate")
    customScalarAdapters.responseAdapterFor<Any>(Date.type).toJson(writer, customScalarAdapters, value.currentDate)
  }
}
