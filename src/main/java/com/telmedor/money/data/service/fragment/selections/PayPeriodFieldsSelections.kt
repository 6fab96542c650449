/*
 * Describes a pay-period fragment for Apollo: optional start date, end date and status, plus a
 * list of timesheet abilities filtered by the timeTrackingSurface variable. The abilities'
 * selection is declared first so that __root can reference it while the object initialises.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.HourlyPayPeriod
import com.telmedor.money.data.service.type.HourlyPayPeriodStatus
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.TimeTrackingSurface
import com.telmedor.money.data.service.type.TimesheetAbility
import com.telmedor.money.data.service.type.TimesheetAbilityAction
import com.telmedor.money.data.service.type.TimesheetAbilityReason

object PayPeriodFieldsSelections {
  /**
   * For each ability: the action, whether it is locked, an optional reason, and a nullable list of
   * non-null surfaces, typed [TimeTrackingSurface!] by applying notNull() and then list().
   */
  private val __trackerTimesheetAbilities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "action",
      type = TimesheetAbilityAction.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "locked",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actionReason",
      type = TimesheetAbilityReason.type
    ).build(),
    CompiledField.Builder(
      name = "enabledSurfaces",
      type =
          TimeTrackingSurface.type.notNull().list()
    ).build()
  )

  /**
   * trackerTimesheetAbilities is typed [TimesheetAbility!], so the list may be null but none of
   * its elements can be. Its one argument is the timeTrackingSurface variable, resolved when the
   * cache key is computed.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = ISO8601Date.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = HourlyPayPeriodStatus.type
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = ISO8601Date.type
    ).build(),
    CompiledField.Builder(
      name = "trackerTimesheetAbilities",
      type =
          TimesheetAbility.type.notNull().list()
    ).arguments(listOf(
        CompiledArgument.Builder(
          HourlyPayPeriod.__trackerTimesheetAbilities_timeTrackingSurface
        ).value(CompiledVariable("timeTrackingSurface")).build()
      )).selections(__trackerTimesheetAbilities).build()
  )
}
