/*
 * Fetches one account by a goal id, with its available balance and, for goal accounts, the reason,
 * nickname and target amount. The Apollo runtime sends the operation using id, document and name,
 * writes goalId through serializeVariables, and reads the JSON reply into the nested Data classes
 * through adapter. rootField gives the same selections as a compiled field tree rooted at the
 * Query type.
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
import com.telmedor.money.data.service.adapter.ConsumerBankingGoalOverviewQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.ConsumerBankingGoalOverviewQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ConsumerBankingGoalOverviewQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class ConsumerBankingGoalOverviewQuery(
  val goalId: String
) : Query<ConsumerBankingGoalOverviewQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance to the variables adapter, which writes goalId into the request. The
   * withDefaultValues flag is passed on unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    ConsumerBankingGoalOverviewQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ConsumerBankingGoalOverviewQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(ConsumerBankingGoalOverviewQuerySelections.__root)
      .build()

  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?
  ) : Query.Data

  data class ConsumerBankingCustomer(
    val account: Account?
  )

  data class Account(
    val __typename: String,
    val id: String,
    val availableBalance: Double?,
    val onGoalAccount: OnGoalAccount?
  )

  /**
   * Set only when the account's __typename is GoalAccount, because these fields come from an
   * inline fragment; nickname is non-null within it.
   */
  data class OnGoalAccount(
    val reason: String?,
    val nickname: String,
    val targetAmount: Double?
  )

  companion object {
    const val OPERATION_ID: String = "82061a4bbc622afc5d1d33e21fc92e6ee8e6b30b5d614bb3da2566169420face"

    const val OPERATION_NAME: String = "ConsumerBankingGoalOverview"

    /**
     * Rebuilt on each read. Each ${'$'} yields a literal dollar sign, so $goalId stays a GraphQL
     * variable of type ID!.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ConsumerBankingGoalOverview(${'$'}goalId: ID!) { consumerBankingCustomer { account(id: ${'$'}goalId) { __typename id availableBalance ... on GoalAccount { reason nickname targetAmount } } } }"

    /**
     * Builds fake Data without a network call: the resolver, by default built over the whole
     * schema, fills fields the block leaves unset.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: QueryBuilder.() -> Unit = {}): Data = buildData(com.telmedor.money.data.service.type.Query, block, ConsumerBankingGoalOverviewQuery_ResponseAdapter.Data,
        ConsumerBankingGoalOverviewQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
