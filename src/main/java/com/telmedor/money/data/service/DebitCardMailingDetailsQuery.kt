/*
 * Defines an Apollo GraphQL query for the current consumer banking customer: their id, their
 * mailing address and, when the account fetched by debitAccountId is a DebitAccount, the card's
 * estimated delivery date range. Apollo writes the variable through serializeVariables, sends the
 * document() text, and reads the response through adapter() into the nested data classes, shaped
 * by the rootField selections. The companion Data function builds fake Data from a FakeResolver
 * over the schema.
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
import com.telmedor.money.data.service.adapter.DebitCardMailingDetailsQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.DebitCardMailingDetailsQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DebitCardMailingDetailsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class DebitCardMailingDetailsQuery(
  val debitAccountId: String
) : Query<DebitCardMailingDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which writes debitAccountId as the value for the
   * non-null $debitAccountId ID argument.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = DebitCardMailingDetailsQuery_VariablesAdapter.serializeVariables(writer,
      this, customScalarAdapters, withDefaultValues)

  override fun adapter(): Adapter<Data> = DebitCardMailingDetailsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
    .selections(DebitCardMailingDetailsQuerySelections.__root)
    .build()

  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?
  ) : Query.Data

  data class ConsumerBankingCustomer(
    val id: String,
    val account: Account?,
    val mailingAddress: MailingAddress?
  )

  /**
   * __typename names the account's concrete type; onDebitAccount is filled only when the inline
   * fragment on DebitAccount matches it and is null for other account types.
   */
  data class Account(
    val __typename: String,
    val onDebitAccount: OnDebitAccount?
  )

  data class OnDebitAccount(
    val card: Card
  )

  /**
   * Both bounds are nullable and kept as raw strings, with no date parsing here.
   */
  data class Card(
    val lowerEstimatedDeliveryDate: String?,
    val upperEstimatedDeliveryDate: String?
  )

  data class MailingAddress(
    val street1: String,
    val street2: String,
    val city: String,
    val state: String,
    val zip: String
  )

  companion object {
    const val OPERATION_ID: String =
        "e7b1644d98aa5f3f519abb45f331c950bdcb4f3e50b2d9cc78b1e0ee3214ef36"

    const val OPERATION_NAME: String = "DebitCardMailingDetails"

    /**
     * The \$ escapes keep $debitAccountId as literal text in the document sent to the server,
     * instead of starting a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query DebitCardMailingDetails(\$debitAccountId: ID!) { consumerBankingCustomer { id account(id: \$debitAccountId) { __typename ... on DebitAccount { card { lowerEstimatedDeliveryDate upperEstimatedDeliveryDate } } } mailingAddress { street1 street2 city state zip } } }"

    /**
     * Shares the Data class's name, so callers can write Data { ... }; fields not set in the block
     * come from the resolver, which defaults to DefaultFakeResolver over every schema type.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ) = buildData(com.telmedor.money.data.service.type.Query, block,
        DebitCardMailingDetailsQuery_ResponseAdapter.Data,
        DebitCardMailingDetailsQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)
  }
}
