/*
 * Defines a GraphQL query that looks up the current consumer banking customer and one of their
 * accounts by goal id, reading the account's fields through the SavingsAccountDetails fragment.
 * The Query overrides give the client the operation's id, text and name, write goalId through the
 * variables adapter, and parse responses through the response adapter. The nested Data,
 * ConsumerBankingCustomer and Account classes follow the shape of the response. The companion also
 * builds fake Data from a resolver.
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
import com.telmedor.money.data.service.adapter.GetSavingsAccountDetailsQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.GetSavingsAccountDetailsQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.SavingsAccountDetails
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.GetSavingsAccountDetailsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * goalId is sent as the non-null $goalId ID variable and chooses which account(id:) is returned.
 */
data class GetSavingsAccountDetailsQuery(
  val goalId: String
) : Query<GetSavingsAccountDetailsQuery.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writing goalId is left to the variables adapter, with withDefaultValues passed through
    // unchanged.
    GetSavingsAccountDetailsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      GetSavingsAccountDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * Ties the "data" root to the schema's Query type and the generated root selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(GetSavingsAccountDetailsQuerySelections.__root).build()

  /**
   * The customer may be null, and so may the account within it, so callers must handle both.
   */
  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?
  ) : Query.Data

  data class ConsumerBankingCustomer(
    val id: String,
    val account: Account?
  )

  /**
   * The fragment's fields are not flattened here; they sit inside savingsAccountDetails, which is
   * never null.
   */
  data class Account(
    val __typename: String,
    val savingsAccountDetails: SavingsAccountDetails
  )

  companion object {
    const val OPERATION_ID: String =
        "fdc5b912a428cdcb9c8fbc6c32435f6e21ec882f98952dcef6dba1fc79facab6"

    val OPERATION_DOCUMENT: String
      get() = "query GetSavingsAccountDetails(${'$'}goalId: ID!) { consumerBankingCustomer { id account(id: ${'$'}goalId) { __typename ...SavingsAccountDetails } } }  fragment SavingsAccountDetails on Account { __typename id availableBalance accountBalance ... on GoalAccount { reason nickname targetAmount accountNumberLast4 routingNumber accountNumber } }"

    const val OPERATION_NAME: String = "GetSavingsAccountDetails"

    /**
     * Builds Data without a network call: block sets chosen fields and the resolver, by default
     * drawing on the whole schema, fills the rest.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data = buildData(
        com.telmedor.money.data.service.type.Query,
        block,
        GetSavingsAccountDetailsQuery_ResponseAdapter.Data,
        GetSavingsAccountDetailsQuerySelections.__root,
        "Query",
        resolver,
        __CustomScalarAdapters,
    )
  }
}
