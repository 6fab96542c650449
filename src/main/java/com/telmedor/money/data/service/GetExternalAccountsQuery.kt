/*
 * Declares a GraphQL query with no variables that fetches the current banking customer's external
 * accounts and a Plaid link token, for use with the Apollo Kotlin runtime. The runtime sends
 * either the operation id or the document text, then reads the JSON response through the response
 * adapter into Data. The nested classes mirror that selection set. The companion can also build
 * Data from a fake resolver instead of a server response.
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
import com.telmedor.money.data.service.adapter.GetExternalAccountsQuery_ResponseAdapter
import com.telmedor.money.data.service.fragment.ExternalAccounts
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.GetExternalAccountsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class GetExternalAccountsQuery : Query<GetExternalAccountsQuery.Data> {
  /**
   * With no variables, all instances are equal; only the runtime class matters, and hashCode
   * agrees with this.
   */
  override fun equals(other: Any?): Boolean = !(other == null || other::class != this::class)

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Returns the same value as OPERATION_ID, so the id can be sent in place of the full document.
   */
  override fun id(): String =
      "5e08262bd2cb9472629403043a74cb7c836a4d857d23f744157dd2e24d9e9db1"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetExternalAccountsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field uses the schema's Query type and the precompiled selections, so cache reads and
   * writes follow the same shape as the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = com.telmedor.money.data.service.type.Query.type).
      selections(GetExternalAccountsQuerySelections.__root).
      build()

  /**
   * Left empty because the operation declares no variables to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * externalAccounts carries the ExternalAccounts fragment's fields, while plaidLinkToken may be
   * null.
   */
  data class ConsumerBankingCustomer(
    val __typename: String,
    val plaidLinkToken: GetExternalAccountsQuery.PlaidLinkToken?,
    val externalAccounts: ExternalAccounts,
  )

  data class PlaidLinkToken(
    val token: String
  )

  data class Data(
    val consumerBankingCustomer: GetExternalAccountsQuery.ConsumerBankingCustomer?
  ) : Query.Data

  companion object {
    public const val OPERATION_ID: String =
        "5e08262bd2cb9472629403043a74cb7c836a4d857d23f744157dd2e24d9e9db1"

    /**
     * Fragment definitions follow the query text. A change here must be matched in the id, adapter
     * and selections.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetExternalAccounts { consumerBankingCustomer { __typename ...ExternalAccounts plaidLinkToken { token } } }  fragment VerifiedAccountsFragment on ConsumerBankingCustomer { verifiedExternalAccounts { id accountNumberLast4 bankName type status nickname isActive hasPendingTransactions } }  fragment PendingAccountsFragment on ConsumerBankingCustomer { pendingExternalAccounts { id nickname plaidAccountId plaidVerificationType plaidLinkToken { token } verificationStatus } }  fragment InstantTransferDebitCards on InstantTransfer { debitCards { id cardNumberLast4 expirationDate institutionName nickname } }  fragment ExternalAccounts on ConsumerBankingCustomer { __typename ...VerifiedAccountsFragment ...PendingAccountsFragment instantTransfer { __typename ...InstantTransferDebitCards } }"

    public const val OPERATION_NAME: String = "GetExternalAccounts"

    /**
     * The block sets fields through QueryBuilder, the resolver fills whatever it leaves unset, and
     * the result is read through the same adapter and selections.
     */
    public fun Data(
        resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
        block: QueryBuilder.() -> Unit = {}): GetExternalAccountsQuery.Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      GetExternalAccountsQuery_ResponseAdapter.Data,
      GetExternalAccountsQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters
    )
  }
}
