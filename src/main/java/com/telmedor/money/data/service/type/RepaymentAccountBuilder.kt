/*
 * Builds a RepaymentAccountMap. Each property the caller assigns is written into the builder's
 * __fields map. init sets the type name, and build wraps the collected map. The two balance fields
 * differ from the rest only in how their values are written.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable

@DataBuilderDsl
class RepaymentAccountBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<RepaymentAccountMap>(customScalarAdapters) {
  // Balances go through the USDollars scalar adapter; the other fields are stored directly in __fields.
  var accountBalance: Double? by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())

  var accountLocked: AccountLockedMap? by __fields

  var accountNumber: String? by __fields

  var accountNumberLast4: String? by __fields

  var availableBalance: Double? by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())

  var cacheMetadata: BankingPartnerCacheMetadataMap? by __fields

  var consumerBankingTransaction: ConsumerBankingTransactionMap? by __fields

  var consumerBankingTransactions: List<ConsumerBankingTransactionMap?>? by __fields

  /**
   * id, nickname and transactionFilters are declared non-null, but this builder never checks that
   * they were assigned before build.
   */
  var id: String by __fields

  var isLocked: Boolean? by __fields

  var nickname: String by __fields

  var routingNumber: String? by __fields

  var routingNumberLast4: String? by __fields

  var transactionFilters: TransactionFiltersMap by __fields

  init {
    // This runs when the builder is constructed, before any caller block, so a block can still
    // overwrite __typename.
    __typename = "RepaymentAccount"
  }

  /**
   * Passes __fields as collected. A property that was never assigned has no key in the map, rather
   * than a null entry.
   */
  override fun build(): RepaymentAccountMap = RepaymentAccountMap(__fields = __fields)
}
