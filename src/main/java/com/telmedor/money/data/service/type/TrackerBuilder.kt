/*
 * Builds a Tracker object as a plain map for Apollo data builders. Each property reads and writes
 * an entry in the inherited __fields map under its own name, and build wraps that map in a
 * TrackerMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class TrackerBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<TrackerMap>(customScalarAdapters) {
  init {
    // This is set in init, so every built map carries the Tracker typename even when the caller
    // assigns no fields.
    __typename = "Tracker"
  }

  var assignedBreakPolicies: List<TrackerBreakPolicyMap>? by __fields

  var assignedBreakPolicy: TrackerBreakPolicyMap? by __fields

  var contractorWeekPeriods: List<WeekPeriodMap>? by __fields

  var groupedShiftsWithTotals: List<ShiftsForDayMap>? by __fields

  /**
   * This property is non-null but has no default. Reading id before assigning it fails, because
   * the map holds no id key yet.
   */
  var id: String by __fields

  var jobTypeBreakdowns: List<JobHoursBreakdownMap>? by __fields

  var mostRecentOpenShift: ShiftMap? by __fields

  var payPeriods: HourlyPayPeriodConnectionMap? by __fields

  var payTypeBreakdown: PayTypeBreakdownMap? by __fields

  var projectTrackingEmployee: ProjectTrackingEmployeeMap? by __fields

  var settings: TrackerTimeTrackingSettingsMap? by __fields

  var shifts: List<ShiftMap>? by __fields

  var timesheetAbilitiesInDateRange: List<TimesheetAbilityMap>? by __fields

  var uuid: String by __fields

  override fun build(): TrackerMap = TrackerMap(__fields)
}
