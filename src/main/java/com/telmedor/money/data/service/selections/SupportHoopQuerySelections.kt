/*
 * Lays out the support-info query response: a phone number, a priority-support flag, an optional
 * next available time, and a list of hours-of-operation entries per team and channel, each with
 * its own list of daily hours. __weeklyHours is nested in __hoop, which is nested in __supportInfo
 * under the nullable root field supportInfo.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.DailyHoursOfOperation
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.HoopForTeamAndChannel
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.SupportChannels
import com.telmedor.money.data.service.type.SupportInfo
import com.telmedor.money.data.service.type.SupportTeamNames

public object SupportHoopQuerySelections {
  /**
   * One day's hours: openAt and closeAt are full date-times, not times of day, and isClosed and
   * isHoliday are separate required flags.
   */
  private val __weeklyHours: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "weekdayIndex",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "openAt",
      type = ISO8601DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "closeAt",
      type = ISO8601DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isClosed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isHoliday",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * isClosingSoon is read as a ready-made flag from the server. weeklyHours is
   * [DailyHoursOfOperation!]!, so neither the list nor its items may be null, though the list may
   * be empty.
   */
  private val __hoop: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channel",
      type = SupportChannels.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "supportTeam",
      type = SupportTeamNames.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isClosingSoon",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "weeklyHours",
      type = DailyHoursOfOperation.type.notNull().list().notNull()
    ).selections(__weeklyHours).build()
  )

  /**
   * nextAvailableHoop is the only nullable field here; hoop, like weeklyHours, is a non-null list
   * of non-null entries.
   */
  private val __supportInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "phoneNumber",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "prioritySupport",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nextAvailableHoop",
      type = ISO8601DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "hoop",
      type = HoopForTeamAndChannel.type.notNull().list().notNull()
    ).selections(__hoop).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "supportInfo",
      type = SupportInfo.type
    ).selections(__supportInfo).build()
  )
}
