/*
 * Defines a GraphQL query, run through the Apollo Kotlin runtime, that fetches one debit account's
 * spending totals and budget lists for a given month and year, plus the months it can be filtered
 * by. The class holds the variables, and serializeVariables passes them to a variables adapter.
 * adapter() parses the response into the nested Data, ConsumerBankingCustomer, Account and
 * OnDebitAccount classes, and rootField links that parsing to the selection tree. The companion
 * holds the id, document text and name that the three accessors return, along with a builder for
 * fake Data.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.SpendingInsightsForMonthQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.SpendingInsightsForMonthQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.DebitSpendTotals
import com.telmedor.money.data.service.fragment.TransactionFilterDates
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.SpendingInsightsForMonthQuerySelections
import com.telmedor.money.data.service.type.ImageFileType
import com.telmedor.money.data.service.type.ImageScale
import com.telmedor.money.data.service.type.MonthType
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * debitAccountId, month and year have no default. The optional variables start as Absent. The
 * document declares server-side defaults for iconScale (ONE), iconType (PNG), spendingInsightLimit
 * (null) and excludeNonCardSpendCategories (true). clientDate has no default.
 */
data class SpendingInsightsForMonthQuery(
  val debitAccountId: String,
  val iconScale: Optional<ImageScale?> = Optional.Absent,
  val iconType: Optional<ImageFileType?> = Optional.Absent,
  val spendingInsightMonth: MonthType,
  val spendingInsightYear: Int,
  val spendingInsightLimit: Optional<Int?> = Optional.Absent,
  val excludeNonCardSpendCategories: Optional<Boolean?> = Optional.Absent,
  val clientDate: Optional<String?> = Optional.Absent
) : Query<SpendingInsightsForMonthQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // withDefaultValues is passed through unchanged, so the generated variables adapter decides
    // how Absent values are written.
    SpendingInsightsForMonthQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = SpendingInsightsForMonthQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type, and its selections come
   * from the generated __root list.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.telmedor.money.data.service.type.Query.type
  ).selections(SpendingInsightsForMonthQuerySelections.__root).build()

  /**
   * consumerBankingCustomer and its account are nullable, so either level can be missing in a
   * response.
   */
  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?
  ) : Query.Data

  data class ConsumerBankingCustomer(
    val account: Account?
  )

  /**
   * transactionFilterDates is non-null because its fragment applies to every Account.
   * onDebitAccount is filled only when the account matches the "... on DebitAccount" inline
   * fragment in the document.
   */
  data class Account(
    val __typename: String,
    val onDebitAccount: OnDebitAccount?,
    val transactionFilterDates: TransactionFilterDates
  )

  /**
   * debitSpendTotals is non-null because its fragment is spread inside the DebitAccount branch.
   */
  data class OnDebitAccount(
    val __typename: String,
    val debitSpendTotals: DebitSpendTotals
  )

  companion object {
    const val OPERATION_ID: String =
        "8c27e7ef952af1db4c038b46d52265c9a1aee67f2dde2ef517c3e19ff2dfab14"

    /**
     * Fragments follow the operation. spendingInsightMonth and spendingInsightYear feed three
     * spend fields, and iconScale and iconType feed the icon of every category selection.
     */
    val OPERATION_DOCUMENT: String = "query SpendingInsightsForMonth(\$debitAccountId: ID!, \$iconScale: ImageScale = ONE , \$iconType: ImageFileType = PNG , \$spendingInsightMonth: MonthType!, \$spendingInsightYear: FourDigitYear!, \$spendingInsightLimit: Int = null , \$excludeNonCardSpendCategories: Boolean = true , \$clientDate: ISO8601Date) { consumerBankingCustomer { account(id: \$debitAccountId) { __typename ...TransactionFilterDates ... on DebitAccount { __typename ...DebitSpendTotals } } } }  fragment TransactionFilterDates on Account { transactionFilters(clientDate: \$clientDate, excludeNonCardSpendCategories: \$excludeNonCardSpendCategories) { monthYearValues { displayName month year } } }  fragment SpendAndBudgetFields on SpendAndBudgetForMonthYear { budgetAmountInDollars category { id name displayName icon(scale: \$iconScale, fileType: \$iconType) { url } } isOverBudgetByAmountInDollars month spendAmountInDollars year }  fragment DebitSpendTotals on DebitAccount { showBudgetingUpsellInSpendingInsights spend { totalsForMonthYear(month: \$spendingInsightMonth, year: \$spendingInsightYear, limit: \$spendingInsightLimit) { month year totalSettledSpendForMonthYear sortedCategoryTotalsForMonthYear { category { id displayName name icon(scale: \$iconScale, fileType: \$iconType) { url } } total } } sortedSpendAndBudgetListForMonthYear(month: \$spendingInsightMonth, year: \$spendingInsightYear) { __typename ...SpendAndBudgetFields } sortedSpendWithNoBudgetListForMonthYear(month: \$spendingInsightMonth, year: \$spendingInsightYear) { __typename ...SpendAndBudgetFields } } }"

    const val OPERATION_NAME: String = "SpendingInsightsForMonth"

    /**
     * Builds test Data from the schema. The FakeResolver fills unset fields, and the block sets
     * chosen fields through QueryBuilder.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: QueryBuilder.() -> Unit =
        {}) = buildData(com.telmedor.money.data.service.type.Query, block, SpendingInsightsForMonthQuery_ResponseAdapter.Data,
        SpendingInsightsForMonthQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)
  }
}
