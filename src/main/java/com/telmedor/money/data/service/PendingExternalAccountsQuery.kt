/*
 * Defines a read-only request that fetches the current banking customer's pending external
 * accounts, together with the Plaid link details for each, and takes no variables. The operation
 * id, name and query text live as constants in the companion object and are handed out through
 * id(), name() and document(). Responses are parsed by the response adapter into nested data
 * classes that mirror the query's selection set, with rootField() giving the same selections
 * rooted at the Query type.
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
import com.telmedor.money.data.service.adapter.PendingExternalAccountsQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.PendingExternalAccountsQuerySelections
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.PlaidVerificationType
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import org.joda.time.DateTime

class PendingExternalAccountsQuery : Query<PendingExternalAccountsQuery.Data> {
  /**
   * With no variables, every instance asks for the same data, so any two instances compare equal
   * and hashCode() depends only on the class.
   */
  override fun equals(other: Any?): Boolean = other!=null && other::class==this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the object adapter so that it reads the whole JSON object for Data.
   */
  override fun adapter(): Adapter<Data> = PendingExternalAccountsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(PendingExternalAccountsQuerySelections.__root)
  .build()

  /**
   * Nothing is written because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * consumerBankingCustomer is null when the response carries null for that field.
   */
  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?
  ) : Query.Data

  /**
   * The list itself is non-null, but it may be empty.
   */
  data class ConsumerBankingCustomer(
    val pendingExternalAccounts: List<PendingExternalAccount>
  )

  /**
   * Only plaidAccessToken and verificationStatus may be null; the other fields are required.
   */
  data class PendingExternalAccount(
    val id: String,
    val nickname: String,
    val plaidAccessToken: String?,
    val plaidAccountId: String,
    val plaidLinkToken: PlaidLinkToken,
    val plaidPublicToken: String,
    val plaidPublicTokenExpiration: String,
    val plaidVerificationType: PlaidVerificationType,
    val verificationStatus: PendingExternalAccountVerificationStatus?
  )

  /**
   * expiration is typed as DateTime, whereas plaidPublicTokenExpiration above stays a String.
   */
  data class PlaidLinkToken(
    val expiration: DateTime,
    val token: String
  )

  companion object {
    const val OPERATION_ID: String = "0832ada968baf56ea1ce9416ae8754681cad1616d2f17e5a122bb9c716881d4a"

    const val OPERATION_NAME: String = "PendingExternalAccounts"

    /**
     * This text must select exactly the fields the Data classes and response adapter expect, or
     * parsing will no longer match.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PendingExternalAccounts { consumerBankingCustomer { pendingExternalAccounts { id nickname plaidAccessToken plaidAccountId plaidLinkToken { expiration token } plaidPublicToken plaidPublicTokenExpiration plaidVerificationType verificationStatus } } }"

    /**
     * Builds fake response data for this query from the schema, for tests and previews.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      PendingExternalAccountsQuery_ResponseAdapter.Data,
      PendingExternalAccountsQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters
    )
  }
}
