/*
 * Declares a GraphQL query that asks, for one pay period and pay schedule, for the member's
 * automated payroll prep timesheet suggestions. Its three constructor values become the operation
 * variables through the variables adapter. The response adapter reads the JSON reply into the
 * nested classes: Data, Member, AutomatedPayrollPrep, TimesheetSuggestion, Suggestion,
 * SuggestionFields. The companion holds the operation id, text and name, and a builder that makes
 * a Data value without a server.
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
import com.telmedor.money.data.service.adapter.AutomatedPayrollPrepTimesheetSuggestionsQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.AutomatedPayrollPrepTimesheetSuggestionsQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.AutomatedPayrollPrepTimesheetSuggestionsQuerySelections
import com.telmedor.money.data.service.type.AutomatedPayrollPrepTimesheetResultStatus
import com.telmedor.money.data.service.type.AutomatedPayrollPrepTimesheetSuggestionBasis
import com.telmedor.money.data.service.type.AutomatedPayrollPrepTimesheetSuggestionCategory
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * The three values fill $payPeriodStart and $payPeriodEnd (ISO8601Date!) and $payScheduleId (ID!);
 * being non-null, the query cannot be built without any of them.
 */
data class AutomatedPayrollPrepTimesheetSuggestionsQuery(
  val payPeriodStart: String,
  val payPeriodEnd: String,
  val payScheduleId: String,
) : Query<AutomatedPayrollPrepTimesheetSuggestionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this whole object to the generated variables adapter, which writes each value under its
   * variable name; withDefaultValues is passed through unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = AutomatedPayrollPrepTimesheetSuggestionsQuery_VariablesAdapter.serializeVariables(writer,
      this, customScalarAdapters, withDefaultValues)

  /**
   * obj() wraps the Data adapter so that it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = AutomatedPayrollPrepTimesheetSuggestionsQuery_ResponseAdapter.Data.obj()

  /**
   * Gives the query's selection tree as objects rather than as document text, rooted at a field
   * named "data" of the schema Query type.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Query.type
    
    ).selections(AutomatedPayrollPrepTimesheetSuggestionsQuerySelections.__root).build()
  }

  /**
   * Member and automatedPayrollPrep are nullable, so a missing level ends the chain in null rather
   * than failing the parse.
   */
  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    val automatedPayrollPrep: AutomatedPayrollPrep?,
  )

  data class AutomatedPayrollPrep(
    val timesheetSuggestions: List<TimesheetSuggestion>,
  )

  data class TimesheetSuggestion(
    val memberUuid: String,
    val status: AutomatedPayrollPrepTimesheetResultStatus,
    val suggestions: List<Suggestion>,
  )

  data class Suggestion(
    val id: String,
    val category: AutomatedPayrollPrepTimesheetSuggestionCategory,
    val description: String?,
    val summarizedReason: String?,
    val suggestionBasis: AutomatedPayrollPrepTimesheetSuggestionBasis,
    val suggestionFields: SuggestionFields,
  )

  /**
   * trackerId and jobId are typed Any, so callers get whatever value the scalar adapters produce
   * for them.
   */
  data class SuggestionFields(
    val shiftId: String?,
    val trackerId: Any,
    val clockInTimestamp: String,
    val clockOutTimestamp: String,
    val jobId: Any,
    val timezone: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "3f64d1203854dd422e799652b9e6a2db3c7e1215e60c3e5c6ff6ace019e4bc4e"

    /**
     * ${'$'} puts a literal dollar sign into the text; all three variables go into one input
     * object on timesheetSuggestions.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AutomatedPayrollPrepTimesheetSuggestions(${'$'}payPeriodStart: ISO8601Date!, ${'$'}payPeriodEnd: ISO8601Date!, ${'$'}payScheduleId: ID!) { member { automatedPayrollPrep { timesheetSuggestions(input: { payPeriodStart: ${'$'}payPeriodStart payPeriodEnd: ${'$'}payPeriodEnd payScheduleId: ${'$'}payScheduleId } ) { memberUuid status suggestions { id category description summarizedReason suggestionBasis suggestionFields { shiftId trackerId clockInTimestamp clockOutTimestamp jobId timezone } } } } } }"

    const val OPERATION_NAME: String = "AutomatedPayrollPrepTimesheetSuggestions"

    /**
     * Runs block on a QueryBuilder; the resolver supplies every field the block leaves unset, and
     * the result is read back through the same response adapter and root selections.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data {
      return buildData(
          com.telmedor.money.data.service.type.Query,
          block,
          AutomatedPayrollPrepTimesheetSuggestionsQuery_ResponseAdapter.Data,
          AutomatedPayrollPrepTimesheetSuggestionsQuerySelections.__root,
          "Query",
          resolver,
          __CustomScalarAdapters,
        )
    }
  }
}
