/*
 * Writes the query's three variables into the request JSON: both pay-period dates go through
 * whatever adapter customScalarAdapters holds for the ISO8601Date scalar, and the pay schedule id
 * is written as a plain string.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.AutomatedPayrollPrepTimesheetSuggestionsQuery
import com.telmedor.money.data.service.type.ISO8601Date

public object AutomatedPayrollPrepTimesheetSuggestionsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: AutomatedPayrollPrepTimesheetSuggestionsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("payPeriodStart")
    // The JSON form of the date depends on the adapter registered for ISO8601Date, so both dates
    // share one encoding.
    customScalarAdapters.responseAdapterFor<Any>(ISO8601Date.type)
        .toJson(writer, customScalarAdapters, value.payPeriodStart)
    writer.name("payPeriodEnd")
    customScalarAdapters.responseAdapterFor<Any>(ISO8601Date.type)
        .toJson(writer, customScalarAdapters, value.payPeriodEnd)
    writer.name("payScheduleId")
    StringAdapter.toJson(writer, customScalarAdapters, value.payScheduleId)
  }
}
