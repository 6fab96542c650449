/*
 * Collects a debit wallet account's field values into the inherited __fields map, then wraps that
 * same map as a WalletDebitAccountMap when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class WalletDebitAccountBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<WalletDebitAccountMap>(customScalarAdapters) {
  /**
   * Each property reads and writes __fields under its own property name, and only the properties
   * typed with a question mark accept null.
   */
  var accountNumber: String? by __fields

  var accountNumberLast4: String? by __fields

  var bankName: String by __fields

  var consumerBankingAccountId: String by __fields

  var id: String by __fields

  var isRemovable: Boolean by __fields

  var nickname: String by __fields

  var paycheckSplit: WalletBankAccountPaycheckSplitMap? by __fields

  var paymentMethodId: String? by __fields

  var routingNumber: String? by __fields

  var routingNumberLast4: String? by __fields

  override fun build(): WalletDebitAccountMap = WalletDebitAccountMap(__fields = __fields)

  /**
   * Set at construction, so every built map carries the concrete type name whether or not the
   * block sets it.
   */
  init {
    __typename = "WalletDebitAccount"
  }
}
