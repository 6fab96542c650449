/*
 * Builds the map form of the AutomatedPayrollPrepTimesheetSuggestionFields GraphQL type through
 * its builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.DataBuilderDsl

inline fun BuilderScope.buildAutomatedPayrollPrepTimesheetSuggestionFields(block:
    AutomatedPayrollPrepTimesheetSuggestionFieldsBuilder.() -> Unit):
    AutomatedPayrollPrepTimesheetSuggestionFieldsMap {
  val builder = AutomatedPayrollPrepTimesheetSuggestionFieldsBuilder(customScalarAdapters)
  // The block sets fields on the builder before build turns them into the map.
  builder.block()
  return builder.build()
}
