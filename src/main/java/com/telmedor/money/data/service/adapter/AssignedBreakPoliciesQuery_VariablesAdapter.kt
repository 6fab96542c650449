/*
 * Writes the three query variables trackerId, payPeriodStart and payPeriodEnd as named fields into
 * an object the caller has already opened, with both pay-period values serialised by the adapter
 * that customScalarAdapters returns for Date.type.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.AssignedBreakPoliciesQuery
import com.telmedor.money.data.service.type.Date

public object AssignedBreakPoliciesQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: AssignedBreakPoliciesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean
  ) {
    writer.name("trackerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackerId)
    writer.name("payPeriodStart")
    // The adapter is looked up as Any, so it alone decides how each value is written.
    customScalarAdapters.responseAdapterFor<Any>(Date.type).toJson(writer, customScalarAdapters,
        value.payPeriodStart)
    writer.name("payPeriodEnd")
    customScalarAdapters.responseAdapterFor<Any>(Date.type).toJson(writer, customScalarAdapters,
        value.payPeriodEnd)
  }
}
