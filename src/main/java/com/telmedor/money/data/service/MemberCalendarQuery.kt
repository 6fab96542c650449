/*
 * Fetches, for one date range, the member's event calendar entries with their paging info, plus
 * the bank holidays in that range. The query object gives the Apollo runtime its id, text, name, a
 * variables writer and a response adapter. The runtime writes startDate and endDate through the
 * variables adapter, sends the document, and parses the JSON reply into the nested Data, Member,
 * EventCalendar, Events, Node, PageInfo and BankHoliday classes. The companion can also build a
 * fake Data from the schema without any request.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.MemberCalendarQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.MemberCalendarQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.MemberCalendarQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Both dates feed the events filter and the bankHolidays filter in the query text, so one range
 * bounds both lists.
 */
public data class MemberCalendarQuery(
  public val startDate: String,
  public val endDate: String,
) : Query<MemberCalendarQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this instance to the variables adapter, which writes startDate and endDate into the
   * request's variables JSON; withDefaultValues is passed through unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = MemberCalendarQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  /**
   * obj() wraps the Data adapter so it reads a whole JSON object into a Data.
   */
  override fun adapter(): Adapter<Data> = MemberCalendarQuery_ResponseAdapter.Data.obj()

  /**
   * Names the top-level "data" field of schema type Query, with the same root selections the
   * response adapter and the fake builder use.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(MemberCalendarQuerySelections.__root).build()

  public companion object {
    public const val OPERATION_ID: String =
        "14560a97c98f284a80a6b8317a9114c2c8c613d8232a393371e2c3c214616c3f"

    public const val OPERATION_NAME: String = "MemberCalendar"

    // The getter rebuilds the string on each read. ${'$'} emits a literal dollar sign, so
    // $startDate and $endDate stay GraphQL variables instead of Kotlin templates, and trimMargin
    // strips the indentation up to each pipe.
    public val OPERATION_DOCUMENT: String
      get() =
        """
        |query MemberCalendar(${'$'}startDate: ISO8601Date!, ${'$'}endDate: ISO8601Date!) { member { eventCalendar { id events(startDate: ${'$'}startDate, endDate: ${'$'}endDate) { nodes { id startDate endDate eventType title description } pageInfo { endCursor hasNextPage hasPreviousPage startCursor } } } } bankHolidays(startDate: ${'$'}startDate, endDate: ${'$'}endDate) { name actualDate observedDate } }
        """.trimMargin()

    // Fields that the block leaves unset are filled by the resolver from the schema types. The
    // result is read through the same adapter and selections as a real reply.
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query, block,
          MemberCalendarQuery_ResponseAdapter.Data,
          MemberCalendarQuerySelections.__root,
          "Query",
          resolver,
          __CustomScalarAdapters,
          )
  }

  /**
   * member is nullable, so a reply without a member still carries bankHolidays.
   */
  public data class Data(
    public val member: Member?,
    /**
     * Bank holiday list filtered by date range
     */
    public val bankHolidays: List<BankHoliday>,
  ) : Query.Data

  public data class BankHoliday(
    public val name: String,
    /**
     * ISO8601Date
     */
    public val actualDate: String,
    /**
     * ISO8601Date
     */
    public val observedDate: String,
  )

  public data class Member(
    public val eventCalendar: EventCalendar,
  )

  public data class EventCalendar(
    /**
     * Unique identifier of an event calendar instance
     */
    public val id: String,
    public val events: Events,
  )

  public data class Events(
    public val nodes: List<Node>,
    /**
     * Information to aid in pagination
     */
    public val pageInfo: PageInfo,
  )

  /**
   * endDate is nullable, so an event can carry only a start date.
   */
  public data class Node(
    /**
     * Unique identifier of an event instance
     */
    public val id: String,
    /**
     * ISO8601Date
     */
    public val startDate: String,
    /**
     * ISO8601Date
     */
    public val endDate: String?,
    /**
     * Type of event represented
     */
    public val eventType: String,
    /**
     * Title of an event instance
     */
    public val title: String,
    /**
     * Description of an event instance
     */
    public val description: String,
  )

  /**
   * The query text takes no cursor arguments, so this query returns these cursors but never sends
   * them back.
   */
  public data class PageInfo(
    /**
     * Cursor to last item in collection
     */
    public val endCursor: String?,
    /**
     * When paginating forwards, are there more items?
     */
    public val hasNextPage: Boolean,
    /**
     * When paginating backwards, are there more items?
     */
    public val hasPreviousPage: Boolean,
    /**
     * Cursor to first item in collection
     */
    public val startCursor: String?,
  )
}
