/*
 * Describes a GraphQL query for the employee's year-to-date pay summary under one breakdown type,
 * and tells the Apollo client how to send it and read the reply. The query object holds only the
 * breakdown type. serializeVariables writes that type as the $ytdBreakdownType variable, and
 * document() supplies the query text that uses it. adapter() parses the JSON reply into the nested
 * Data, Employee, YearToDatePaySummary and Item classes. rootField() links that shape to the
 * selection set, which the fake-data builder in the companion also uses.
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
import com.telmedor.money.data.service.adapter.YearToDatePaySummaryQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.YearToDatePaySummaryQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.YearToDatePaySummaryQuerySelections
import com.telmedor.money.data.service.type.EmployeePayDistributionType
import com.telmedor.money.data.service.type.EmployeeYearToDateBreakdownType
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * As a data class, two queries with the same breakdown type are equal, so they compare as the same
 * operation.
 */
data class YearToDatePaySummaryQuery(
  val ytdBreakdownType: EmployeeYearToDateBreakdownType
) : Query<YearToDatePaySummaryQuery.Data> {
  /**
   * The id is a fixed constant and does not depend on ytdBreakdownType, so every breakdown type
   * shares one id.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The adapter writes ytdBreakdownType under the variable name the document declares, and
    // passes withDefaultValues through unchanged.
    YearToDatePaySummaryQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes a JSON object, which is the reply's
   * top-level shape.
   */
  override fun adapter(): Adapter<Data> = YearToDatePaySummaryQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Query type, so parsing starts at the
   * reply's data object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(YearToDatePaySummaryQuerySelections.__root).build()

  /**
   * employee is nullable, so a reply with a null employee still parses, and callers must handle
   * its absence.
   */
  data class Data(
    val employee: Employee?
  ) : Query.Data

  data class Employee(
    val yearToDatePaySummary: YearToDatePaySummary?
  )

  /**
   * startDate and endDate arrive as plain strings with no date parsing, and items is non-null but
   * may be empty.
   */
  data class YearToDatePaySummary(
    val startDate: String,
    val endDate: String,
    val items: List<Item>
  )

  /**
   * amount is a Double while percentage is an Int, so a percentage in the reply must be a whole
   * number to match this field.
   */
  data class Item(
    val amount: Double,
    val percentage: Int,
    val label: String,
    val distributionType: EmployeePayDistributionType
  )

  companion object {
    /**
     * The OPERATION_ID is a unique identifier for the operation.
     */
    const val OPERATION_ID: String =
        "e39f6614f55f39e692bf919daa59563ba2421fbc8ed0b53697cfbcf287e3cb2e"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * ```
     * query YearToDatePaySummary($ytdBreakdownType: EmployeeYearToDateBreakdownType!) {
     *   employee {
     *     yearToDatePaySummary(type: $ytdBreakdownType) {
     *       startDate
     *       endDate
     *       items {
     *         amount
     *         percentage
     *         label
     *         distributionType
     *       }
     *     }
     *   }
     * }
     * ```
     */
    const val OPERATION_DOCUMENT: String =
        "query YearToDatePaySummary(\$ytdBreakdownType: EmployeeYearToDateBreakdownType!) { employee { yearToDatePaySummary(type: \$ytdBreakdownType) { startDate endDate items { amount percentage label distributionType } } } }"

    /**
     * This name must match the operation name in OPERATION_DOCUMENT, which is
     * YearToDatePaySummary.
     */
    const val OPERATION_NAME: String = "YearToDatePaySummary"

    // Builds fake response data for this query, e.g. for tests.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      YearToDatePaySummaryQuery_ResponseAdapter.Data,
      YearToDatePaySummaryQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
