/*
 * Describes the member calendar query as Apollo compiled selections, built from the leaves upward.
 * Event nodes and page info form the events connection, which sits under the member's event
 * calendar. Bank holidays are a second root field. Both events and bankHolidays bind the same
 * startDate and endDate variables, so one pair of operation variables drives both. Each list is
 * declared before the list that nests it, because object properties initialize in order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.BankHoliday
import com.telmedor.money.data.service.type.Calendar
import com.telmedor.money.data.service.type.CalendarEventConnection
import com.telmedor.money.data.service.type.CompanyMember
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.Event
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.PageInfo
import com.telmedor.money.data.service.type.Query

public object MemberCalendarQuerySelections {
  /**
   * endDate is the only nullable field in each event; every other field here must be present.
   */
  private val nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "eventType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Both cursors may be null, while the two page flags are non-null.
   */
  private val pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasPreviousPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startCursor",
      type = GraphQLString.type
    ).build()
  )

  /**
   * nodes is a non-null list of non-null events, so neither the list nor any element may be null.
   */
  private val events: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = Event.type.notNull().list().notNull()
    ).selections(nodes).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(pageInfo).build()
  )

  /**
   * The events field's two date arguments are bound by name to the operation's endDate and
   * startDate variables.
   */
  private val eventCalendar: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "events",
      type = CalendarEventConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Calendar.__events_endDate
      ).value(CompiledVariable("endDate")).build(),
      CompiledArgument.Builder(
        Calendar.__events_startDate
      ).value(CompiledVariable("startDate")).build()
    )).selections(events).build()
  )

  /**
   * member is nullable at the root, so this whole calendar subtree can be null while bankHolidays
   * is still returned.
   */
  private val member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "eventCalendar",
      type = Calendar.type.notNull()
    ).selections(eventCalendar).build()
  )

  /**
   * Each holiday carries both its actual and its observed date, both non-null ISO8601Date values.
   */
  private val bankHolidays: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actualDate",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "observedDate",
      type = ISO8601Date.type.notNull()
    ).build()
  )

  /**
   * bankHolidays is a non-null list of non-null items and receives the same two date variables as
   * events.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = CompanyMember.type
    ).selections(member).build(),
    CompiledField.Builder(
      name = "bankHolidays",
      type = BankHoliday.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__bankHolidays_endDate
      ).value(CompiledVariable("endDate")).build(),
      CompiledArgument.Builder(
        Query.__bankHolidays_startDate
      ).value(CompiledVariable("startDate")).build()
    )).selections(bankHolidays).build()
  )
}
