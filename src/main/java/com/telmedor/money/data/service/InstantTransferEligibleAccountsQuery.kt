/*
 * Describes one GraphQL query that fetches a banking customer's instant-transfer debit cards
 * together with their goal and debit accounts. The class supplies the operation's ID, text, name,
 * response adapter and root selections to the Apollo runtime, which sends the request and uses the
 * generated adapter to parse the response into the nested Data classes. The query takes no
 * variables. A companion builder creates Data from the same selections and a fake resolver,
 * without any network call.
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
import com.telmedor.money.data.service.adapter.InstantTransferEligibleAccountsQuery_ResponseAdapter
import com.telmedor.money.data.service.fragment.InstantTransferDebitCards
import com.telmedor.money.data.service.fragment.InternalDebitAccounts
import com.telmedor.money.data.service.fragment.InternalSavingsAccounts
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.InstantTransferEligibleAccountsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class InstantTransferEligibleAccountsQuery() :
  Query<InstantTransferEligibleAccountsQuery.Data> {
  /**
   * The query holds no state, so any two instances of exactly the same class compare equal. A null
   * argument or an instance of a subclass compares unequal.
   */
  override fun equals(other: Any?): Boolean {
    if(other==null) return false
    return other::class==this::class
  }

  /**
   * This is derived only from the class, so it agrees with equals.
   */
  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The adapter reads the response's data object into Data. Its field names must match the
   * selections in OPERATION_DOCUMENT.
   */
  override fun adapter(): Adapter<Data> =
      InstantTransferEligibleAccountsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field pairs the schema's Query type with the same __root selections that the Data
   * builder below uses.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(selections = InstantTransferEligibleAccountsQuerySelections.__root).build()

  // This operation declares no variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * consumerBankingCustomer is nullable, so a response with no customer still parses.
   */
  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?,
  ) : Query.Data

  /**
   * The two account fragments are both read from this customer object. One selects GOAL_ACCOUNT
   * accounts and the other selects DEBIT_ACCOUNT accounts.
   */
  data class ConsumerBankingCustomer(
    val __typename: String,
    val instantTransfer: InstantTransfer,
    val internalSavingsAccounts: InternalSavingsAccounts,
    val internalDebitAccounts: InternalDebitAccounts,
  )

  data class InstantTransfer(
    val __typename: String,
    val instantTransferDebitCards: InstantTransferDebitCards,
  )

  companion object {
    const val OPERATION_ID: String = "e3e7a3a80214c3b332f15f17ec0ae6262179c634ffea4db16849e14a31798dcd"

    /**
     * The document text lists the query first and then each fragment that it spreads.
     */
    val OPERATION_DOCUMENT: String
        get() = "query InstantTransferEligibleAccounts { consumerBankingCustomer { __typename instantTransfer { __typename ...InstantTransferDebitCards } ...InternalSavingsAccounts ...InternalDebitAccounts } }  fragment InstantTransferDebitCards on InstantTransfer { debitCards { id cardNumberLast4 expirationDate institutionName nickname } }  fragment InternalSavingsAccounts on ConsumerBankingCustomer { goalAccounts: accounts(type: GOAL_ACCOUNT) { __typename ... on GoalAccount { id priority nickname reason targetAmount availableBalance accountNumberLast4 } } }  fragment InternalDebitAccounts on ConsumerBankingCustomer { debitAccounts: accounts(type: DEBIT_ACCOUNT) { __typename ... on DebitAccount { id nickname accountNumberLast4 availableBalance } } }"

    const val OPERATION_NAME: String = "InstantTransferEligibleAccounts"

    /**
     * The builder resolves every selected field through the resolver and lets block override
     * chosen values, then parses the result with the response adapter.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data =
        buildData(
          builderFactory = com.telmedor.money.data.service.type.Query,
          block = block ,
          adapter = InstantTransferEligibleAccountsQuery_ResponseAdapter.Data,
          selections = InstantTransferEligibleAccountsQuerySelections.__root,
          typename = "Query",
          resolver = resolver,
          customScalarAdapters = __CustomScalarAdapters
        )
  }


}
