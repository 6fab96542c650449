/*
 * Defines a GraphQL query that fetches an employee's historical retirement balances (a date, a
 * value amount and a cost basis amount per point) for a requested number of data points and an
 * optional start date. The query object supplies its text, name and id. It hands variable writing
 * to a variables adapter and parses responses through a response adapter into the nested Data
 * classes, guided by the selections that rootField attaches.
 */
package com.telmedor.retirement.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.retirement.graphql.adapter.RetirementAssetsChartQuery_ResponseAdapter
import com.telmedor.retirement.graphql.adapter.RetirementAssetsChartQuery_VariablesAdapter
import com.telmedor.retirement.graphql.selections.RetirementAssetsChartQuerySelections

/**
 * startDate defaults to Optional.absent(), so the variable is omitted from the request rather than
 * sent as an explicit null.
 */
data class RetirementAssetsChartQuery(val dataPoints: Int, val startDate: Optional<String?> = Optional.absent()) : Query<RetirementAssetsChartQuery.Data> {
  override fun id(): String {
    return OPERATION_ID
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    RetirementAssetsChartQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = RetirementAssetsChartQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telmedor.retirement.graphql.type.Query.type
  ).selections(RetirementAssetsChartQuerySelections.__root).build()

  data class Data(
    val employee: Employee?
  ) : Query.Data

  data class Employee(
    val retirementInfo: RetirementInfo?
  )

  data class RetirementInfo(
    val balanceSummary: BalanceSummary?
  )

  /**
   * Every level above this list is nullable too, so callers must null-check employee,
   * retirementInfo and balanceSummary before reading points.
   */
  data class BalanceSummary(
    val historicalBalances: List<HistoricalBalance>?
  )

  /**
   * date stays a plain String here; nothing in this class parses it as a date.
   */
  data class HistoricalBalance(
    val date: String,
    val value: Value,
    val costBasis: CostBasis
  )

  data class Value(
    val amount: Double
  )

  data class CostBasis(
    val amount: Double
  )

  companion object {
    const val OPERATION_ID: String =
        "25a05636cabe90b547c33b35c81def8d716c9d213d52b06bb63945679bb83079"

    /**
     * ${'$'} emits a literal dollar sign so Kotlin does not treat $dataPoints or $startDate as
     * string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query RetirementAssetsChart(${'$'}dataPoints: Int!, ${'$'}startDate: ISO8601Date) { employee { retirementInfo { balanceSummary(dataPoints: ${'$'}dataPoints, startDate: ${'$'}startDate) { historicalBalances { date value { amount } costBasis { amount } } } } } }"

    const val OPERATION_NAME: String = "RetirementAssetsChart"
  }
}
