/*
 * Describes one GraphQL query, keyed by goalId, that fetches a customer's account balances, the
 * goal details if that account is a goal account, and the employee's preferred full name. The
 * Apollo client sends the fixed operation text, name and id, and writes goalId through the
 * variables adapter. It reads the reply through the response adapter into the nested Data,
 * ConsumerBankingCustomer, Account, OnGoalAccount and Employee classes. The companion Data
 * function builds the same shape from fake values.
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
import com.telmedor.money.data.service.adapter.SavingsOverviewSummaryQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.SavingsOverviewSummaryQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.SavingsOverviewSummaryQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class SavingsOverviewSummaryQuery(
  val goalId: String,
) : Query<SavingsOverviewSummaryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes this query's goalId into the request's variables JSON; withDefaultValues is passed
    // through unchanged.
    SavingsOverviewSummaryQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SavingsOverviewSummaryQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at a field named data of the schema Query type, so the compiled
   * selections mirror the fields in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(SavingsOverviewSummaryQuerySelections.__root).build()

  /**
   * account is fetched with the goalId variable as its id argument and is nullable.
   */
  data class ConsumerBankingCustomer(
    val id: String,
    val account: Account?,
  )

  /**
   * Both root fields are nullable, so either one can be absent without the other.
   */
  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?,
    val employee: Employee?,
  ) : Query.Data

  /**
   * onGoalAccount corresponds to the "... on GoalAccount" inline fragment in the document, and
   * __typename carries the concrete type returned for the account.
   */
  data class Account(
    val __typename: String,
    val availableBalance: Double?,
    val accountBalance: Double?,
    val onGoalAccount: OnGoalAccount?,
  )

  data class OnGoalAccount(
    val reason: String?,
    val nickname: String,
    val targetAmount: Double?,
  )

  data class Employee(
    val preferredFullName: String,
  )

  companion object {
    const val OPERATION_ID: String = "7a8b73ffaccb13f2912113cb2a73a6471748747c8ac15fa056c8a3a1f6ea6a5e"

    /**
     * The escaped dollar signs keep $goalId as literal GraphQL variable text instead of a Kotlin
     * string template.
     */
    val OPERATION_DOCUMENT: String
        get() = "query SavingsOverviewSummary(\$goalId: ID!) { consumerBankingCustomer { id account(id: \$goalId) { __typename availableBalance accountBalance ... on GoalAccount { reason nickname targetAmount } } } employee { preferredFullName } }"
    
    const val OPERATION_NAME: String = "SavingsOverviewSummary"

    /**
     * Default mock data and resolver, see [com.apollographql.apollo.api.DefaultFakeResolver]
     */
    @Suppress("FunctionName")
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: QueryBuilder.() -> Unit = {}): Data =
        buildData(
          com.telmedor.money.data.service.type.Query,
          block,
          SavingsOverviewSummaryQuery_ResponseAdapter.Data,
          SavingsOverviewSummaryQuerySelections.__root,
          "Query",
          resolver,
          __CustomScalarAdapters,
        )
  }
}
