/*
 * Runs a GraphQL query that takes one ID and fetches the balances of that account plus the
 * auto-savings paycheck split linked to it. Apollo sends the operation using id, document and
 * name, writes goalId through serializeVariables, and parses the JSON reply into the nested Data
 * classes through adapter(). The companion's Data function builds a reply from a fake resolver,
 * with no server involved.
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
import com.telmedor.money.data.service.adapter.SavingsOverviewAccountInfoQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.SavingsOverviewAccountInfoQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.SavingsOverviewAccountInfoQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * The document passes goalId both as account(id:) and as
 * autoSavingsInfo(consumerBankingAccountId:), so a single value selects both the balances and the
 * savings info.
 */
data class SavingsOverviewAccountInfoQuery(
  val goalId: String,
) : Query<SavingsOverviewAccountInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter writes this instance's goalId as the $goalId variable;
    // withDefaultValues is forwarded unchanged.
    SavingsOverviewAccountInfoQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      SavingsOverviewAccountInfoQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the reply's root as a "data" field of the schema's Query type, carrying this
   * operation's selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(selections = SavingsOverviewAccountInfoQuerySelections.__root).build()

  /**
   * Both roots are nullable, so either can be null even when the other is present.
   */
  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?,
    val savings: Savings?,
  ) : Query.Data

  /**
   * Each balance is nullable on its own.
   */
  data class Account(
    val availableBalance: Double?,
    val accountBalance: Double?,
  )

  data class Savings(
    val autoSavingsInfo: AutoSavingsInfo?,
  )

  data class ConsumerBankingCustomer(
    val id: String,
    val account: Account?,
  )

  /**
   * __typename holds the concrete type name, and the fragment's paycheckSplit data is read from
   * the same JSON object.
   */
  data class AutoSavingsInfo(
    val __typename: String,
    val autoSavingsInfo: com.telmedor.money.data.service.fragment.AutoSavingsInfo,
  )

  companion object {
    const val OPERATION_ID: String =
        "1ea8ed089919ba6d6b82cbdd10ff9bec59d302537d5b0ee8fefd214e9166a65e"

    const val OPERATION_NAME: String = "SavingsOverviewAccountInfo"

    /**
     * The fragment definition follows the query text so that ...AutoSavingsInfo resolves.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SavingsOverviewAccountInfo(\$goalId: ID!) { consumerBankingCustomer { id account(id: \$goalId) { availableBalance accountBalance } } savings { autoSavingsInfo(consumerBankingAccountId: \$goalId) { __typename ...AutoSavingsInfo } } }  fragment AutoSavingsInfo on AutoSavingsInfo { paycheckSplit { __typename ... on DollarAmountPaycheckSplit { amount } ... on PercentPaycheckSplit { percent } ... on RemainderPaycheckSplit { description } } }"

    /**
     * Fields set in block are kept, and the resolver fills the rest from __Schema.all before the
     * response adapter parses the result against the root selections.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ) : SavingsOverviewAccountInfoQuery.Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      SavingsOverviewAccountInfoQuery_ResponseAdapter.Data,
      SavingsOverviewAccountInfoQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters
    )
  }
}
