/*
 * Defines a GraphQL query, taking no variables, that fetches the bank accounts of the wallet's
 * user. The client sends the operation text, name and id supplied here, then parses the JSON reply
 * with adapter() into nested Data, Wallet, User and BankAccount objects. rootField() links the
 * query's selection tree to the schema's Query type. The companion Data function builds fake
 * responses without a server.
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
import com.telmedor.money.data.service.adapter.WalletBankAccountsQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.WalletBankAccountsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import java.math.BigDecimal

class WalletBankAccountsQuery(
) : Query<WalletBankAccountsQuery.Data> {
  /**
   * With no variables, every instance asks for the same thing, so any two instances are equal and
   * all share the class's hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = WalletBankAccountsQuery_ResponseAdapter.Data.obj()

  /**
   * The operation declares no variables, so nothing is written to the JSON writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(selections = WalletBankAccountsQuerySelections.__root).build()

  /**
   * wallet is nullable, so callers must handle a reply that has no wallet before they reach the
   * user or the account list.
   */
  data class Data(
    val wallet: Wallet?
  ) : Query.Data

  data class Wallet(
    val user: User
  )

  data class User(
    val bankAccounts: List<BankAccount>
  )

  /**
   * The three On... fields come from the inline fragments on WalletDebitAccount, WalletGoalAccount
   * and WalletManualEntryAccount. Which one applies depends on the concrete type given in
   * __typename.
   */
  data class BankAccount(
    val __typename: String,
    val accountNumber: String?,
    val accountNumberLast4: String?,
    val bankName: String,
    val isRemovable: Boolean,
    val nickname: String,
    val paycheckSplit: PaycheckSplit?,
    val routingNumber: String?,
    val routingNumberLast4: String?,
    val onWalletDebitAccount: OnWalletDebitAccount?,
    val onWalletGoalAccount: OnWalletGoalAccount?,
    val onWalletManualEntryAccount: OnWalletManualEntryAccount?
  )

  /**
   * A split is either an amount split or a percentage split, as chosen by __typename. Only the
   * matching On... field is expected to carry data.
   */
  data class PaycheckSplit(
    val __typename: String,
    val onWalletBankAccountPaycheckAmountSplit: OnWalletBankAccountPaycheckAmountSplit?,
    val onWalletBankAccountPaycheckPercentageSplit: OnWalletBankAccountPaycheckPercentageSplit?
  )

  data class OnWalletDebitAccount(
    val id: String,
    val consumerBankingAccountId: String
  )

  data class OnWalletGoalAccount(
    val id: String,
    val consumerBankingAccountId: String,
    val reason: String?
  )

  data class OnWalletManualEntryAccount(
    val id: String
  )

  data class OnWalletBankAccountPaycheckAmountSplit(
    val amount: Double?,
    val priority: Int
  )

  data class OnWalletBankAccountPaycheckPercentageSplit(
    val percent: BigDecimal
  )

  companion object {
    const val OPERATION_ID: String = "e8cbec0d03385196d93f2abb6364695c5109ee30cc529774e115a18545205354"

    /**
     * The text must select every field that the response adapter reads. Changing only the text or
     * only the classes breaks the link between them.
     */
    val OPERATION_DOCUMENT: String =
      "query WalletBankAccounts { wallet { user { bankAccounts { __typename accountNumber accountNumberLast4 bankName isRemovable nickname paycheckSplit { __typename ... on WalletBankAccountPaycheckAmountSplit { amount priority } ... on WalletBankAccountPaycheckPercentageSplit { percent } } routingNumber routingNumberLast4 ... on WalletDebitAccount { id consumerBankingAccountId } ... on WalletGoalAccount { id consumerBankingAccountId reason } ... on WalletManualEntryAccount { id } } } } }"

    const val OPERATION_NAME: String = "WalletBankAccounts"

    /**
     * Fills the builder block's values into a Data object and lets the resolver invent any fields
     * left unset. By default the resolver draws on the whole schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): WalletBankAccountsQuery.Data = buildData(com.telmedor.money.data.service.type.Query, block, WalletBankAccountsQuery_ResponseAdapter.Data,
        WalletBankAccountsQuerySelections.__root, "Query",
        resolver, __CustomScalarAdapters) as WalletBankAccountsQuery.Data
  }
}
