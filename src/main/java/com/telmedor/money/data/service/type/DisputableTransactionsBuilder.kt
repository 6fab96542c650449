/*
 * Gathers a list of transactions and a hasNextPage flag into the inherited field map, then build
 * wraps that map as a DisputableTransactionsMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class DisputableTransactionsBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<DisputableTransactionsMap>(customScalarAdapters) {
  /**
   * Reading either property before it is assigned throws.
   */
  var hasNextPage: Boolean by __fields

  var transactions: List<ConsumerBankingTransactionMap> by __fields

  init {
    __typename = "DisputableTransactions"
  }

  override fun build(): DisputableTransactionsMap = DisputableTransactionsMap(__fields)
}
