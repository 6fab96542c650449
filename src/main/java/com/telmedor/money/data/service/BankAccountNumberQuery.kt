/*
 * Defines a GraphQL query that fetches one account of the consumer banking customer by account ID
 * and returns that account's ID and account number. Apollo calls serializeVariables to write the
 * id variable, sends the query text, then reads the JSON reply through adapter() into the nested
 * Data, ConsumerBankingCustomer and Account classes. rootField links the same selection set to the
 * Query type so the normalized cache can store the result. The companion's Data function builds
 * fake replies for tests.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.BankAccountNumberQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.BankAccountNumberQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.BankAccountNumberQuerySelections
import com.telmedor.money.data.service.type.Query
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class BankAccountNumberQuery(
  val id: String,
) : com.apollographql.apollo.api.Query<BankAccountNumberQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Hands the work to the generated variables adapter, passing withDefaultValues through
    // unchanged.
    BankAccountNumberQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = BankAccountNumberQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  ).selections(
    selections = BankAccountNumberQuerySelections.__root
  ).build()

  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?,
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * Both the customer and its account are nullable, and accountNumber can be null too, so callers
   * must check each level in turn.
   */
  data class ConsumerBankingCustomer(
    val __typename: String,
    val account: Account?,
  )

  data class Account(
    val __typename: String,
    val id: String,
    val accountNumber: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "89792773acc591f00181078dc650f11ad55493189aae3ac932f591b5f6a26b42"

    /**
     * The escaped dollar signs stop Kotlin from treating $id as a string template, so the literal
     * GraphQL variable reaches the server.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query BankAccountNumber(\$id: ID!) { consumerBankingCustomer { __typename account(id: \$id) { __typename id accountNumber } } }"

    const val OPERATION_NAME: String = "BankAccountNumber"

    /**
     * Fields that the block leaves unset are filled by the resolver, which by default takes its
     * values from the schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(Query, block, BankAccountNumberQuery_ResponseAdapter.Data,
        BankAccountNumberQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
