/*
 * Holds only a companion object. Its type names the GraphQL object with no further settings, and
 * newBuilder hands the caller's scalar adapters to a fresh
 * AutomatedPayrollPrepTimesheetSuggestionBuilder; the class itself cannot be created outside its
 * module.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class AutomatedPayrollPrepTimesheetSuggestion internal constructor() {
  companion object : BuilderFactory<AutomatedPayrollPrepTimesheetSuggestionBuilder> {
    val type: ObjectType =
        ObjectType.Builder("AutomatedPayrollPrepTimesheetSuggestion").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        AutomatedPayrollPrepTimesheetSuggestionBuilder =
        AutomatedPayrollPrepTimesheetSuggestionBuilder(customScalarAdapters)
  }
}
