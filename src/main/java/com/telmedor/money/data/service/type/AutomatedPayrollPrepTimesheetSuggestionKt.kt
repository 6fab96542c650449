/*
 * Builds the map form of the AutomatedPayrollPrepTimesheetSuggestion GraphQL type through its
 * builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.DataBuilderDsl

inline fun BuilderScope.buildAutomatedPayrollPrepTimesheetSuggestion(block:
    AutomatedPayrollPrepTimesheetSuggestionBuilder.() -> Unit): AutomatedPayrollPrepTimesheetSuggestionMap {
  val builder = AutomatedPayrollPrepTimesheetSuggestionBuilder(customScalarAdapters)
  // The block fills in the fields before build creates the returned map.
  builder.block()
  return builder.build()
}
