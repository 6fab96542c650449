/*
 * Defines an Apollo GraphQL query that, for one banking account id, fetches the employee's
 * check-payment status, that account's auto-savings paycheck split and a wallet flag disabling
 * split setup. The Query overrides give Apollo the fixed operation id, text and name, hand
 * variable writing and response parsing to the generated adapters, and describe the selection tree
 * through rootField. Parsed responses become the nested data classes below, which mirror the
 * selection set.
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
import com.telmedor.money.data.service.adapter.AutoSavingsInfoQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.AutoSavingsInfoQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.AutoSavingsInfoQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import java.math.BigDecimal

/**
 * The id is sent as the $id variable and used only as the consumerBankingAccountId argument of
 * autoSavingsInfo.
 */
data class AutoSavingsInfoQuery(
        val id: String
) : Query<AutoSavingsInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writing the variables, here just id, is left to the generated adapter, with
    // withDefaultValues passed through unchanged.
    AutoSavingsInfoQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = AutoSavingsInfoQuery_ResponseAdapter.Data.obj()

  /**
   * Parsing follows this root field of the schema's Query type, with its selections taken from the
   * generated selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
  .selections(selections = AutoSavingsInfoQuerySelections.__root)
  .build()

  /**
   * Parsed response data of [AutoSavingsInfoQuery]
   */
  data class Data(
    val employee: Employee?,
    val savings: Savings?,
    val wallet: Wallet?
  ) : Query.Data

  data class Employee(
    val id: String,
    val isPaidByCheck: Boolean,
  )

  data class Savings(
    val autoSavingsInfo: AutoSavingsInfo?,
  )

  data class User(
    val disablePaycheckSplitSetupFeatures: Boolean,
  )

  data class Wallet(
    val user: User,
  )

  data class AutoSavingsInfo(
    val paycheckSplit: PaycheckSplit,
  )

  /**
   * Apollo fills an on* field only when __typename names that fragment's type, so a
   * PercentPaycheckSplit response yields onPercentPaycheckSplit and leaves the other two null.
   */
  data class PaycheckSplit(
    val __typename: String,
    val onDollarAmountPaycheckSplit: OnDollarAmountPaycheckSplit?,
    val onPercentPaycheckSplit: OnPercentPaycheckSplit?,
    val onRemainderPaycheckSplit: OnRemainderPaycheckSplit?,
  )

  data class OnDollarAmountPaycheckSplit(
    val amount: Double,
  )

  data class OnPercentPaycheckSplit(
    val percent: BigDecimal,
  )

  data class OnRemainderPaycheckSplit(
    val description: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "33a651c2878db319274b7bf43380a5c1c09fabb1ee7cec13253d15848a81fc8d"

    /**
     * ${'$'} puts a literal dollar sign in the text so that $id reaches the server as a GraphQL
     * variable rather than a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AutoSavingsInfo(${'$'}id: ID!) { employee { id isPaidByCheck } savings { autoSavingsInfo(consumerBankingAccountId: ${'$'}id) { paycheckSplit { __typename ... on DollarAmountPaycheckSplit { amount } ... on PercentPaycheckSplit { percent } ... on RemainderPaycheckSplit { description } } } } wallet { user { disablePaycheckSplitSetupFeatures } } }"

    const val OPERATION_NAME: String = "AutoSavingsInfo"

    /**
     * Builds Data without a network response: block fills a QueryBuilder, the resolver supplies
     * the remaining fields from the schema, and the result is cast to this query's Data.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
        AutoSavingsInfoQuery_ResponseAdapter.Data, AutoSavingsInfoQuerySelections.__root, "Query",
        resolver, __CustomScalarAdapters) as AutoSavingsInfoQuery.Data
  }
}
