/*
 * Exposes, through its companion, the GraphQL object type for suggestion fields and a factory that
 * passes the caller's scalar adapters into a new
 * AutomatedPayrollPrepTimesheetSuggestionFieldsBuilder. The internal constructor keeps instances
 * from being made outside the module.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class AutomatedPayrollPrepTimesheetSuggestionFields internal constructor() {
  companion object : BuilderFactory<AutomatedPayrollPrepTimesheetSuggestionFieldsBuilder> {
    val type: ObjectType =
        ObjectType.Builder("AutomatedPayrollPrepTimesheetSuggestionFields").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        AutomatedPayrollPrepTimesheetSuggestionFieldsBuilder =
        AutomatedPayrollPrepTimesheetSuggestionFieldsBuilder(customScalarAdapters)
  }
}
