/*
 * Holds one pay period as read from a GraphQL fragment: its start and end dates, its status and a
 * list of timesheet abilities, with every top-level field nullable.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import com.telmedor.money.data.service.type.HourlyPayPeriodStatus
import com.telmedor.money.data.service.type.TimeTrackingSurface
import com.telmedor.money.data.service.type.TimesheetAbilityAction
import com.telmedor.money.data.service.type.TimesheetAbilityReason

data class PayPeriodFields(
  val startDate: String?,
  val status: HourlyPayPeriodStatus?,
  val endDate: String?,
  val trackerTimesheetAbilities: List<TrackerTimesheetAbility>?,
) : Fragment.Data {
  /**
   * Only action and locked are non-null here, and the response adapter fails the parse when either
   * key is absent.
   */
  data class TrackerTimesheetAbility(
    val action: TimesheetAbilityAction,
    val locked: Boolean,
    val actionReason: TimesheetAbilityReason?,
    val enabledSurfaces: List<TimeTrackingSurface>?,
  )
}
