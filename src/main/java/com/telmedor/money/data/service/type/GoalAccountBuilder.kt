package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable

/**
 * Plain properties read and write __fields under their own name. Reading one never set throws, as
 * Kotlin map delegation does for a missing key. Money fields go through the USDollars scalar
 * adapter instead.
 */
@DataBuilderDsl
class GoalAccountBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<GoalAccountMap>(customScalarAdapters) {
  /**
   * The balance on the account.
   */
  var accountBalance: Double? by BuilderProperty(
    customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable()
  )

  /**
   * The lock information for an account.
   */
  var accountLocked: AccountLockedMap?
   by __fields

  /**
   * The account number.
   */
  var accountNumber: String?
   by __fields

  /**
   * The last 4 digits of the account number.
   */
  var accountNumberLast4: String?
   by __fields

  /**
   * The available balance on the account.
   */
  var availableBalance: Double? by BuilderProperty(
    customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable()
  )

  var cacheMetadata: BankingPartnerCacheMetadataMap?
   by __fields

  /**
   * The consumer banking transaction being queried.
   */
  var consumerBankingTransaction: ConsumerBankingTransactionMap?
   by __fields

  /**
   * A list of transactions for a particular account.
   */
  var consumerBankingTransactions: List<ConsumerBankingTransactionMap>?
   by __fields

  /**
   * The ID of the account.
   */
  var `id`: String by __fields

  /**
   * Whether or not the account is locked.
   */
  var isLocked: Boolean?
   by __fields

  /**
   * A user-given alias for an account.
   */
  var nickname: String
   by __fields

  var priority: Int?
   by __fields

  var reason: String?
   by __fields

  /**
   * The routing number of the account.
   */
  var routingNumber: String?
   by __fields

  /**
   * The last 4 digits of the account's routing number.
   */
  var routingNumberLast4: String?
   by __fields

  /**
   * The target amount to save for the goal.
   */
  var targetAmount: Double? by BuilderProperty(
    customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable()
  )

  /**
   * Filters for account transactions.
   */
  var transactionFilters: TransactionFiltersMap
   by __fields

  /**
   * Every builder starts with __typename preset, so built maps carry the concrete type
   * GoalAccount.
   */
  init {
    __typename = "GoalAccount"
  }
  /**
   * Only fields that were assigned end up in the map. Unset non-null fields such as id or nickname
   * are absent, not null.
   */
  override fun build(): GoalAccountMap = GoalAccountMap(__fields)
}
