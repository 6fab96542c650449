/*
 * Defines a GraphQL query that takes a debit account id and fetches that account's card id, the
 * card's last four digits and its digital wallet token references. The query object supplies the
 * operation id, text and name. serializeVariables hands variable writing to a variables adapter,
 * and adapter() parses the response into the nested Data classes below. rootField links the root
 * Query type to the selection set, while the companion's Data builder assembles responses from a
 * fake resolver.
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
import com.telmedor.money.data.service.adapter.DigitalWalletInformationQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.DigitalWalletInformationQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DigitalWalletInformationQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * debitAccountId becomes the $debitAccountId variable, which the document declares as ID!, so it
 * is always sent.
 */
data class DigitalWalletInformationQuery(
  val debitAccountId: String
) : Query<DigitalWalletInformationQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The adapter writes debitAccountId. withDefaultValues is passed through unchanged.
    DigitalWalletInformationQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = DigitalWalletInformationQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = com.apollographql.apollo.api.CompiledField.Builder(
    name="data",
    type=com.telmedor.money.data.service.type.Query.type
  ).selections(DigitalWalletInformationQuerySelections.__root).build()

  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?
  ) : Query.Data

  data class ConsumerBankingCustomer(
    val account: Account?
  )

  /**
   * onDebitAccount is filled only when __typename matches the DebitAccount inline fragment. For
   * any other account type it is null.
   */
  data class Account(
    val __typename: String,
    val onDebitAccount: OnDebitAccount?
  )

  data class OnDebitAccount(
    val card: Card
  )

  /**
   * Either of the last two fields can be null, and a null token list is distinct from an empty
   * one.
   */
  data class Card(
    val id: String,
    val cardNumberLast4: String?,
    val digitalWalletTokens: List<DigitalWalletToken>?
  )

  data class DigitalWalletToken(
    val tokenReferenceId: String
  )

  companion object {
    /**
     * id() returns this value, which Apollo can send to name the operation instead of the full
     * text.
     */
    const val OPERATION_ID: String =
        "7f3e7af260bad4eb37037e1ff6e6aef7a45616ddf9cda3be10940e78f209fa0b"

    /**
     * The \$ escapes keep $debitAccountId literal instead of a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query DigitalWalletInformation(\$debitAccountId: ID!) { consumerBankingCustomer { account(id: \$debitAccountId) { __typename ... on DebitAccount { card { id cardNumberLast4 digitalWalletTokens { tokenReferenceId } } } } } }"

    const val OPERATION_NAME: String = "DigitalWalletInformation"

    /**
     * Fields set in block via QueryBuilder are kept, and the resolver supplies schema-based values
     * for the rest.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = { }
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
        DigitalWalletInformationQuery_ResponseAdapter.Data,
        DigitalWalletInformationQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
