/*
 * Holds argument definitions for Tracker fields and a factory that hands out Tracker builders
 * bound to given scalar adapters. Each definition records only an argument name, so four entries
 * share the name payPeriod and are told apart by the field prefix in their property names.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Tracker {

  companion object : BuilderFactory<TrackerBuilder> {

    val __assignedBreakPolicies_payPeriod = CompiledArgumentDefinition.Builder("payPeriod").build()

    val __groupedShiftsWithTotals_payPeriod = CompiledArgumentDefinition.Builder("payPeriod").build()

    val __jobTypeBreakdowns_payPeriod = CompiledArgumentDefinition.Builder("payPeriod").build()

    val __payPeriods_first = CompiledArgumentDefinition.Builder("first").build()

    val __payTypeBreakdown_payPeriod = CompiledArgumentDefinition.Builder("payPeriod").build()

    val __shifts_ids = CompiledArgumentDefinition.Builder("ids").build()

    /**
     * The three timesheetAbilitiesInDateRange definitions together describe the arguments of one
     * field.
     */
    val __timesheetAbilitiesInDateRange_endDate = CompiledArgumentDefinition.Builder("endDate").build()

    val __timesheetAbilitiesInDateRange_startDate = CompiledArgumentDefinition.Builder("startDate").build()

    val __timesheetAbilitiesInDateRange_timeTrackingSurface = CompiledArgumentDefinition.Builder("timeTrackingSurface").build()

    val type: ObjectType = ObjectType.Builder("Tracker").build()

    /**
     * Every call returns a new builder, so no builder state is shared between calls.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) : TrackerBuilder
        = TrackerBuilder(customScalarAdapters)
  }
}
