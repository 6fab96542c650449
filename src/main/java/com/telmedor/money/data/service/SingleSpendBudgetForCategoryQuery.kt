/*
 * Defines a GraphQL query, run through the Apollo runtime, that fetches one category's spend and
 * budget for a given month and year on a debit account, plus the days left in the current month.
 * The query's properties are the variables, which the variables adapter writes as JSON. The
 * response adapter reads the server's JSON into the nested data classes below, following the same
 * shape as the selection tree that rootField exposes. The companion holds the operation text, id
 * and name, and a builder that produces fake Data from the schema.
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
import com.telmedor.money.data.service.adapter.SingleSpendBudgetForCategoryQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.SingleSpendBudgetForCategoryQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.SpendAndBudgetFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.SingleSpendBudgetForCategoryQuerySelections
import com.telmedor.money.data.service.type.ImageFileType
import com.telmedor.money.data.service.type.ImageScale
import com.telmedor.money.data.service.type.MonthType
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.TransactionCategoryName
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Leaving iconScale and iconType as Optional.Absent omits them from the variables, so the
 * document's defaults of ONE and PNG apply. An explicit Optional.Present(null) would send null
 * instead.
 */
data class SingleSpendBudgetForCategoryQuery(
  val debitAccountId: String,
  val categoryName: TransactionCategoryName,
  val month: MonthType,
  val year: Int,
  val iconScale: Optional<ImageScale?> = Optional.Absent,
  val iconType: Optional<ImageFileType?> = Optional.Absent,
) : Query<SingleSpendBudgetForCategoryQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is passed through unchanged, so the adapter decides whether absent
    // optional variables are written with their default values.
    SingleSpendBudgetForCategoryQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the field-by-field adapter so it reads and writes a whole JSON object.
   */
  public override fun adapter(): Adapter<Data> = SingleSpendBudgetForCategoryQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type. Its selections mirror the
   * document's selection set.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Query.type
  ).selections(SingleSpendBudgetForCategoryQuerySelections.__root).build()

  /**
   * The non-null and nullable properties follow the document's field types, so a missing customer
   * parses as null rather than failing.
   */
  public data class Data(
    public val consumerBankingProgram: ConsumerBankingProgram,
    public val consumerBankingCustomer: ConsumerBankingCustomer?,
  ) : Query.Data

  public data class ConsumerBankingProgram(
    public val daysRemainingInCurrentMonth: Int,
  )

  public data class ConsumerBankingCustomer(
    public val account: Account?,
  )

  /**
   * __typename decides the inline fragment: onDebitAccount is filled only when the account is a
   * DebitAccount, and is null otherwise.
   */
  public data class Account(
    public val __typename: String,
    public val onDebitAccount: OnDebitAccount?,
  )

  public data class OnDebitAccount(
    public val spend: Spend,
  )

  public data class Spend(
    public val withBudgetForCategoryMonthYear: WithBudgetForCategoryMonthYear?,
  )

  /**
   * The fragment's fields (amounts, category, icon URL, month, year) are reached through
   * spendAndBudgetFields.
   */
  public data class WithBudgetForCategoryMonthYear(
    public val __typename: String,
    public val spendAndBudgetFields: SpendAndBudgetFields,
  )
  public companion object {
    public const val OPERATION_ID: String = "9c69ac1092d4048355c9bfacf0c5addf7ff55f4f0e15e2f6d830db912f4b319d"

    /**
     * Each ${'$'} emits a literal dollar sign, so variable names like $month are not treated as
     * Kotlin string templates.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query SingleSpendBudgetForCategory(${'$'}debitAccountId: ID!, ${'$'}categoryName: TransactionCategoryName!, ${'$'}month: MonthType!, ${'$'}year: FourDigitYear!, ${'$'}iconScale: ImageScale = ONE , ${'$'}iconType: ImageFileType = PNG ) { consumerBankingProgram { daysRemainingInCurrentMonth } consumerBankingCustomer { account(id: ${'$'}debitAccountId) { __typename ... on DebitAccount { spend { withBudgetForCategoryMonthYear(categoryName: ${'$'}categoryName, month: ${'$'}month, year: ${'$'}year) { __typename ...SpendAndBudgetFields } } } } } }  fragment SpendAndBudgetFields on SpendAndBudgetForMonthYear { budgetAmountInDollars category { id name displayName icon(scale: ${'$'}iconScale, fileType: ${'$'}iconType) { url } } isOverBudgetByAmountInDollars month spendAmountInDollars year }"

    public const val OPERATION_NAME: String = "SingleSpendBudgetForCategory"

    /**
     * Builds a Data without a server. Fields set in block are kept, and the resolver fills every
     * other selected field from the schema. The result is cast back because buildData is generic.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
        SingleSpendBudgetForCategoryQuery_ResponseAdapter.Data,
        SingleSpendBudgetForCategoryQuerySelections.__root,
        "Query",
        resolver,
        __CustomScalarAdapters
    ) as Data
  }
}
