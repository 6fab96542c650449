/*
 * Describes one GraphQL query as an Apollo Kotlin Query. An instance holds the three variables and
 * writes them out through the variables adapter. It also supplies the operation id, document text
 * and name for the request. Responses are parsed by the response adapter into the nested data
 * classes, whose nesting follows the selection set in the document string. The companion's Data
 * function builds fake response data for tests.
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
import com.telmedor.money.data.service.adapter.SpendBudgetingCategoriesQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.SpendBudgetingCategoriesQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.SpendBudgetingCategoriesQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.TransactionCategoryName
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * debitAccountId and categoryName are required. async defaults to Optional.Absent, which marks the
 * variable as not supplied, as distinct from Optional.Present(null).
 */
data class SpendBudgetingCategoriesQuery(
  val debitAccountId: String,
  val categoryName: TransactionCategoryName,
  val async: Optional<Boolean?> = Optional.Absent,
) : Query<SpendBudgetingCategoriesQuery.Data> {
  /**
   * Fixed operation id that Apollo can send in place of the full document text when persisted
   * queries are used.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit = SpendBudgetingCategoriesQuery_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  override fun adapter(): Adapter<Data> =
      SpendBudgetingCategoriesQuery_ResponseAdapter.Data.obj()

  /**
   * Root field typed as the schema's Query type, carrying the same selections the response adapter
   * reads.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(SpendBudgetingCategoriesQuerySelections.__root).build()

  /**
   * Root of the parsed response. The account sits under consumerBankingCustomer and may be null at
   * either level.
   */
  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?,
    val consumerBankingProgram: ConsumerBankingProgram,
  ) : Query.Data

  data class ConsumerBankingCustomer(
    val account: Account?,
  )

  /**
   * onDebitAccount is filled only when __typename matches the DebitAccount inline fragment; for
   * any other account type it is null.
   */
  data class Account(
    val __typename: String,
    val onDebitAccount: OnDebitAccount?,
  )

  /**
   * currentBudgetForCategory and spendForPreviousMonth are both requested with the same
   * categoryName variable.
   */
  data class OnDebitAccount(
    val currentBudgetForCategory: CurrentBudgetForCategory?,
    val spend: Spend,
  )

  data class CurrentBudgetForCategory(
    val amountInDollars: Double?,
  )

  data class Spend(
    val spendForPreviousMonth: SpendForPreviousMonth?,
  )

  data class SpendForPreviousMonth(
    val displayText: String?,
  )

  /**
   * budgetSettingQuestion is also fetched for categoryName. maxBudgetAmount is paired with the
   * error text to show when a budget exceeds it.
   */
  data class ConsumerBankingProgram(
    val budgetSettingQuestion: BudgetSettingQuestion,
    val maxBudgetAmount: Int,
    val overMaxBudgetErrorMessage: String,
  )

  data class BudgetSettingQuestion(
    val title: String,
    val actionText: String,
    val suggestionText: String,
  )

  companion object {
    const val OPERATION_ID: String =
  "33aa3cb2c5860536714900cd41350ed333fb88880bfc87e218a8b2718fc25635"

    /**
     * ${'$'} emits a literal dollar sign, so variable names such as $debitAccountId are not read
     * as Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SpendBudgetingCategoriesQuery(${'$'}debitAccountId: ID!, ${'$'}categoryName: TransactionCategoryName!, ${'$'}async: Boolean) { consumerBankingCustomer { account(id: ${'$'}debitAccountId) { __typename ... on DebitAccount { currentBudgetForCategory(categoryName: ${'$'}categoryName) { amountInDollars } spend { spendForPreviousMonth(categoryName: ${'$'}categoryName, async: ${'$'}async) { displayText } } } } } consumerBankingProgram { budgetSettingQuestion(categoryName: ${'$'}categoryName) { title actionText suggestionText } maxBudgetAmount overMaxBudgetErrorMessage } }"

    const val OPERATION_NAME: String = "SpendBudgetingCategoriesQuery"

    /**
     * Fields left unset in block are filled by the resolver, which by default generates values
     * from the schema types in __Schema.all.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
      SpendBudgetingCategoriesQuery_ResponseAdapter.Data,
      SpendBudgetingCategoriesQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
