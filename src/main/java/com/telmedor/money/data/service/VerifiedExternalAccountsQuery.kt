/*
 * Describes a GraphQL query with no variables that reads the current customer's verified external
 * accounts for the Apollo client. The client sends the document text or its id, then decodes the
 * JSON reply through the response adapter into Data. In Data, the customer and the account list
 * may each be null, and each account carries its typename beside the shared fragment's fields. The
 * companion builder makes fake replies from the schema, for use without a server.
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
import com.telmedor.money.data.service.adapter.VerifiedExternalAccountsQuery_ResponseAdapter
import com.telmedor.money.data.service.fragment.VerifiedExternalAccountFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.VerifiedExternalAccountsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Fetches the verified external accounts of the consumer banking customer, including their
 * Plaid link tokens.
 */
class VerifiedExternalAccountsQuery : Query<VerifiedExternalAccountsQuery.Data> {
  /**
   * Equality depends on the class alone, because the query has no variables, so any two instances
   * are equal and are treated as the same operation; hashCode agrees with this.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  /**
   * The adapter reads only the fields in the selection set, and obj() applies it to a JSON object.
   */
  override fun adapter(): Adapter<Data> = VerifiedExternalAccountsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the reply's root as the field "data" of type Query, with this operation's selection
   * tree under it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data", type = com.telmedor.money.data.service.type.Query.type)
      .selections(VerifiedExternalAccountsQuerySelections.__root)
      .build()

  /**
   * Nothing is written here, since the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
  }

  /**
   * The typename and the fragment's fields are read from the same JSON object, one per list entry.
   */
  data class VerifiedExternalAccount(
    val __typename: String,
    val verifiedExternalAccountFields: VerifiedExternalAccountFields,
  )

  data class ConsumerBankingCustomer(
    val verifiedExternalAccounts: List<VerifiedExternalAccount>?,
  )

  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?,
  ) : Query.Data

  companion object {
    /**
     * Stands for the document when the server already knows the operation by this id.
     */
    const val OPERATION_ID: String = "279e89ea242611a43aa7b42c3d3d446bf7d848425f0871dfd7cb99da52759477"

    const val OPERATION_NAME: String = "VerifiedExternalAccounts"

    /**
     * Holds the query followed by the fragment it spreads, so the server receives both in one
     * text.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query VerifiedExternalAccounts { consumerBankingCustomer { verifiedExternalAccounts { __typename ...VerifiedExternalAccountFields } } }  fragment VerifiedExternalAccountFields on ConsumerBankingExternalAccount { id accountNumberLast4 bankName type status nickname isActive hasPendingTransactions balanceCheckRequired plaidLoginRequired plaidLinkToken { expiration token } }"

    /**
     * Builds Data without a network call: block sets chosen fields, the resolver fills the rest
     * from the schema, and the same adapter and selections give fakes the same shape as real
     * replies.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
        VerifiedExternalAccountsQuery_ResponseAdapter.Data,
        VerifiedExternalAccountsQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)
  }
}
