package com.telmedor.retirement.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.retirement.graphql.adapter.RetirementDashboardQuery_ResponseAdapter
import com.telmedor.retirement.graphql.selections.RetirementDashboardQuerySelections
import com.telmedor.retirement.graphql.type.ContributionEngagement
import com.telmedor.retirement.graphql.type.FundCompositionType

class RetirementDashboardQuery() : Query<RetirementDashboardQuery.Data> {
  companion object {
    /**
     * Identifies this exact operation text, so it must be regenerated whenever the document
     * changes or the two will disagree.
     */
    const val OPERATION_ID: String = "ff441c23b1af1b0239e0a63be83d0e5642bdc2f6a36bdde65ee614db150edebf"

    val OPERATION_DOCUMENT: String
      get() =
          "query RetirementDashboard { employee { retirementInfo { account { openedDate } balance { __typename ... on Retirement401kBalance { totalBalance { amount } traditionalBalance { amount } rothBalance { amount } } } contributionSummary { employeePerPayPeriod { amount } employerPerPayPeriod { amount } annualLimit { amount } ytd { total { amount } } projected { total { amount } } contributionEngagement } portfolio { compositions { allocation type } isCustom name performance(period: ALL_TIME) { percentage } } } } }"

    const val OPERATION_NAME: String = "RetirementDashboard"
  }

  /**
   * The query takes no variables, so every instance is interchangeable and equality rests on class
   * alone.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Parses the response JSON into Data following the same field layout as the document.
   */
  override fun adapter(): Adapter<Data> = RetirementDashboardQuery_ResponseAdapter.Data.obj()

  /**
   * Mirrors the document's selection set under "data", so it must change together with the
   * document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.retirement.graphql.type.Query.type
  ).selections(
      selections = RetirementDashboardQuerySelections.__root
      ).build()

  /**
   * Intentionally empty because the operation declares no variables, so nothing is written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  data class Data(
    /**
     * Access the current user along with related entities.
     */
    val employee: Employee?,
  ) : Query.Data

  /**
   * Access the current user along with related entities.
   */
  data class Employee(
    val retirementInfo: RetirementInfo?,
  )

  data class RetirementInfo(
    val account: Account?,
    val balance: Balance?,
    val contributionSummary: ContributionSummary?,
    val portfolio: Portfolio?,
  )

  data class Account(
    /**
     * Date when the employee opened their retirement account.
     */
    val openedDate: String?,
  )

  /**
   * __typename is always present, while onRetirement401kBalance is null whenever the concrete
   * balance type is not Retirement401kBalance.
   */
  data class Balance(
    val __typename: String,
    val onRetirement401kBalance: OnRetirement401kBalance?,
  )

  /**
   * Unlike its parent's fields, compositions, isCustom and name are non-null, so a response
   * missing them fails to parse.
   */
  data class Portfolio(
    /**
     * Fund compositions (allocation and type) for the portfolio.
     */
    val compositions: List<Composition>,
    /**
     * Whether the portfolio uses custom fund allocations.
     */
    val isCustom: Boolean,
    /**
     * Name of the employee&#x27;s retirement portfolio.
     */
    val name: String,
    val performance: Performance?,
  )

  /**
   * The document requests performance with period ALL_TIME, so percentage is the all-time figure.
   */
  data class Performance(
    /**
     * Percentage representing the portfolio performance over a set period.
     */
    val percentage: Double?,
  )

  data class Composition(
    /**
     * The allocation percentage for the fund in the portfolio.
     */
    val allocation: Double,
    /**
     * The type of fund in the portfolio.
     */
    val type: FundCompositionType,
  )

  data class ContributionSummary(
    val employeePerPayPeriod: EmployeePerPayPeriod?,
    val employerPerPayPeriod: EmployerPerPayPeriod?,
    val annualLimit: AnnualLimit?,
    /**
     * Contributions made year-to-date.
     */
    val ytd: Ytd?,
    /**
     * Projected total contributions for the year.
     */
    val projected: Projected?,
    val contributionEngagement: ContributionEngagement?,
  )

  data class EmployerPerPayPeriod(
    /**
     * The per-pay-period contribution amount.
     */
    val amount: Double,
  )

  data class EmployeePerPayPeriod(
    /**
     * The per-pay-period contribution amount.
     */
    val amount: Double,
  )

  data class AnnualLimit(
    /**
     * The annual contribution limit amount.
     */
    val amount: Double,
  )

  /**
   * Total1 and Total have the same shape but are separate classes because each belongs to a
   * different path, projected.total and ytd.total.
   */
  data class Projected(
    val total: Total1?,
  )

  data class Ytd(
    val total: Total?,
  )

  data class Total1(
    /**
     * The total contribution amount.
     */
    val amount: Double,
  )

  data class Total(
    /**
     * The total contribution amount.
     */
    val amount: Double,
  )

  data class OnRetirement401kBalance(
    val totalBalance: TotalBalance,
    val traditionalBalance: TraditionalBalance,
    val rothBalance: RothBalance,
  )

  data class RothBalance(
    /**
     * The balance amount.
     */
    val amount: Double,
  )

  data class TraditionalBalance(
    /**
     * The balance amount.
     */
    val amount: Double,
  )

  data class TotalBalance(
    /**
     * The balance amount.
     */
    val amount: Double,
  )
}
