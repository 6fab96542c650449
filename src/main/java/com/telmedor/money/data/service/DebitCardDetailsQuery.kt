/*
 * Defines the DebitCardDetails GraphQL query, which fetches the card of one debit account
 * belonging to the consumer banking customer, given that account's ID. The Apollo runtime calls
 * id, document and name to identify the operation, and serializeVariables to write the ID into the
 * request. It then uses adapter and rootField to read the JSON response into the nested Data,
 * ConsumerBankingCustomer, Account, OnDebitAccount and Card classes.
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
import com.telmedor.money.data.service.adapter.DebitCardDetailsQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.DebitCardDetailsQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.DebitCardFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DebitCardDetailsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class DebitCardDetailsQuery(
  val debitAccountId: String,
) : Query<DebitCardDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Suppress("UNCHECKED_CAST")
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the variables adapter, which writes debitAccountId as the $debitAccountId
    // variable declared as ID! in OPERATION_DOCUMENT.
    DebitCardDetailsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the response adapter so it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = DebitCardDetailsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Query.type
  ).selections(selections = DebitCardDetailsQuerySelections.__root).build()

  /**
   * onDebitAccount is filled by the inline fragment on DebitAccount, so it is nullable for any
   * other account type that __typename reports.
   */
  data class Account(
    val __typename: String,
    val onDebitAccount: OnDebitAccount?,
  )

  data class Card(
    val __typename: String,
    val debitCardFields: DebitCardFields,
  )

  data class OnDebitAccount(
    val card: Card,
  )

  data class ConsumerBankingCustomer(
    val id: String,
    val account: Account?,
  )

  /**
   * Every level above Card is nullable, so a missing customer or account yields null rather than a
   * parse failure.
   */
  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "1a05cbd56c81de0ebd46ac3083969b7927e92a252314c0674575af04324b2711"

    const val OPERATION_NAME: String = "DebitCardDetails"

    /**
     * ${"$"} puts a literal dollar sign into the Kotlin string, and this getter rebuilds the text
     * on every access.
     */
    val OPERATION_DOCUMENT: String
      get() = "query $OPERATION_NAME(${"$"}debitAccountId: ID!) { consumerBankingCustomer { id account(id: ${"$"}debitAccountId) { __typename ... on DebitAccount { card { __typename ...DebitCardFields } } } } }  fragment DebitCardFields on DebitCard { id cardNumberLast4 status lockStatus lockReason canActivateCard digitalWalletTokens { tokenReferenceId tokenStatus } }"

    /**
     * Builds a Data value without a server, filling fields that the block leaves unset from the
     * resolver, which defaults to one backed by the whole schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): DebitCardDetailsQuery.Data = buildData(com.telmedor.money.data.service.type.Query, block,
        DebitCardDetailsQuery_ResponseAdapter.Data, DebitCardDetailsQuerySelections.__root, "Query",
        resolver,
        __CustomScalarAdapters)
  }
}
