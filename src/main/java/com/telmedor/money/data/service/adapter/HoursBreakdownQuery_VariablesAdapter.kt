/*
 * Writes the variables of HoursBreakdownQuery in a fixed order: trackerId as a string, then
 * startDate and endDate through the adapter customScalarAdapters holds for the Date scalar type.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.HoursBreakdownQuery
import com.telmedor.money.data.service.type.Date

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object HoursBreakdownQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: HoursBreakdownQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("trackerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackerId)
    writer.name("startDate")
    // Both dates use the same Date adapter, looked up typed as Any, so that registered adapter
    // decides how each date appears in the JSON.
    customScalarAdapters.responseAdapterFor<Any>(Date.type).toJson(writer, customScalarAdapters, value.startDate)
    writer.name("endDate")
    customScalarAdapters.responseAdapterFor<Any>(Date.type).toJson(writer, customScalarAdapters, value.endDate)
  }
}
