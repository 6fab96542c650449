/*
 * Describes the field tree of a query for one tracker's periods, with the tracker chosen by the
 * trackerId variable. Under tracker, isContractor selects exactly one of two lists: hourly pay
 * periods when it is false, contractor week periods when it is true. The pay period fields
 * themselves come from PayPeriodFieldsSelections, applied to each node through a fragment.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.PayPeriodFieldsSelections
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.HourlyPayPeriod
import com.telmedor.money.data.service.type.HourlyPayPeriodConnection
import com.telmedor.money.data.service.type.Query
import com.telmedor.money.data.service.type.Tracker
import com.telmedor.money.data.service.type.WeekPeriod

object TrackerPayPeriodsQuerySelections {
  /**
   * __typename is requested so the runtime can check whether a node matches the HourlyPayPeriod
   * fragment before it applies that fragment's fields.
   */
  private val nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HourlyPayPeriod",
      possibleTypes = listOf("HourlyPayPeriod")
    ).selections(PayPeriodFieldsSelections.__root)
        .build()
  )

  /**
   * Only nodes is read from the connection; both the list and its items may be null.
   */
  private val payPeriods: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = HourlyPayPeriod.type.list()
    ).selections(nodes)
        .build()
  )

  private val contractorWeekPeriods: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = Date.type.notNull()
    ).build()
  )

  /**
   * payPeriods passes the fixed argument first = 10 rather than a variable, so that value cannot
   * be changed per request. contractorWeekPeriods takes no arguments, and each entry has a
   * required startDate and endDate.
   */
  private val tracker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "payPeriods",
      type = HourlyPayPeriodConnection.type
    ).condition(listOf(
        CompiledCondition(
          name = "isContractor",
          inverted = true
        ))
    )
        .arguments(listOf(
            CompiledArgument.Builder(
                  Tracker.__payPeriods_first).value(10).build()
            ))
        .selections(payPeriods)
        .build(),
    CompiledField.Builder(
      name = "contractorWeekPeriods",
      type = WeekPeriod.type.notNull().list()
    ).condition(listOf(
        CompiledCondition(
          name = "isContractor",
          inverted = false
        ))
    )
        .selections(contractorWeekPeriods)
        .build()
  )

  /**
   * The root field tracker takes its id from the trackerId variable, and every other selection
   * hangs under it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tracker",
      type = Tracker.type
    ).arguments(listOf(
        CompiledArgument.Builder(
              Query.__tracker_id).value(
          value =
              CompiledVariable(
                name =
                    "trackerId")).build()
        ))
        .selections(tracker)
        .build()
  )
}
