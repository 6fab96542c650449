/*
 * Exposes the AutomatedPayrollPrepTimesheetResult GraphQL object type and two ways to create its
 * builder with the given custom scalar adapters. The scoped function runs the caller's block on a
 * new builder and returns what build produces.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class AutomatedPayrollPrepTimesheetResult {
  companion object : BuilderFactory<AutomatedPayrollPrepTimesheetResultBuilder> {
    /**
     * The GraphQL type corresponding to AutomatedPayrollPrepTimesheetResult
     */
    val type: ObjectType = ObjectType.Builder("AutomatedPayrollPrepTimesheetResult").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        AutomatedPayrollPrepTimesheetResultBuilder =
        AutomatedPayrollPrepTimesheetResultBuilder(customScalarAdapters)
  }
}

/**
 * Build a [AutomatedPayrollPrepTimesheetResult]
 */
inline fun BuilderScope.buildAutomatedPayrollPrepTimesheetResult(block:
    AutomatedPayrollPrepTimesheetResultBuilder.() -> Unit):
    AutomatedPayrollPrepTimesheetResultMap {
  val builder = AutomatedPayrollPrepTimesheetResultBuilder(customScalarAdapters)
  // Any field the block leaves unset is absent from the resulting map.
  builder.block()
  return builder.build()
}
