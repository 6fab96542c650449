/*
 * Defines a GraphQL query with no variables that fetches the wallet user's bank accounts, each
 * with its type name, last four digits, nickname and an id from whichever of three account-type
 * fragments applies. Apollo calls id, document and name to send the operation, adapter to parse
 * the JSON response into the nested Data, Wallet, User and BankAccount classes, and rootField to
 * describe the selections for its cache. The companion's Data function builds fake data through
 * the same adapter and selections.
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
import com.telmedor.money.data.service.adapter.PaymentEligibleAccountsQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.PaymentEligibleAccountsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class PaymentEligibleAccountsQuery : Query<PaymentEligibleAccountsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing, because the query declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
  }

  override fun adapter(): Adapter<PaymentEligibleAccountsQuery.Data> =
      PaymentEligibleAccountsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).
      selections(PaymentEligibleAccountsQuerySelections.__root).
      build()

  /**
   * Any two instances are equal since the query holds no state; hashCode agrees by hashing the
   * class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val wallet: Wallet?,
  ) : Query.Data

  data class Wallet(
    val user: User,
  )

  data class User(
    val bankAccounts: List<BankAccount>,
  )

  /**
   * The three fragment fields are nullable because each applies only when __typename matches its
   * type in OPERATION_DOCUMENT.
   */
  data class BankAccount(
    val __typename: String,
    val accountNumberLast4: String?,
    val nickname: String,
    val onWalletDebitAccount: OnWalletDebitAccount?,
    val onWalletGoalAccount: OnWalletGoalAccount?,
    val onWalletManualEntryAccount: OnWalletManualEntryAccount?,
  )

  data class OnWalletDebitAccount(
    val id: String,
  )

  data class OnWalletGoalAccount(
    val id: String,
  )

  data class OnWalletManualEntryAccount(
    val id: String,
  )

  companion object {
    /**
     * Returned by id() alongside the text that document() returns.
     */
    const val OPERATION_ID: String =
        "7517d9c78843357fcd7362357311ed0dc3aa0bd6edf613a5e20b553989cba34e"

    val OPERATION_DOCUMENT: String =
        "query PaymentEligibleAccounts { wallet { user { bankAccounts { __typename accountNumberLast4 nickname ... on WalletDebitAccount { id } ... on WalletGoalAccount { id } ... on WalletManualEntryAccount { id } } } } }"

    const val OPERATION_NAME: String = "PaymentEligibleAccounts"

    /**
     * The default resolver draws fake values from the schema, and block lets a caller set chosen
     * fields before buildData shapes them with the response adapter.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      PaymentEligibleAccountsQuery_ResponseAdapter.Data,
      PaymentEligibleAccountsQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
