/*
 * Collects WalletManualEntryAccount field values into the inherited __fields map and wraps it in a
 * WalletManualEntryAccountMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class WalletManualEntryAccountBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<WalletManualEntryAccountMap>(customScalarAdapters) {
  /**
   * Its fields match the goal-account builder except that it has no consumerBankingAccountId or
   * reason.
   */
  var accountNumber: String? by __fields

  var accountNumberLast4: String? by __fields

  var bankName: String by __fields

  var id: String by __fields

  var isRemovable: Boolean by __fields

  var nickname: String by __fields

  var paycheckSplit: WalletBankAccountPaycheckSplitMap? by __fields

  var paymentMethodId: String? by __fields

  var routingNumber: String? by __fields

  var routingNumberLast4: String? by __fields

  init {
    // Marks each built map with this concrete type name.
    __typename = "WalletManualEntryAccount"
  }

  override fun build(): WalletManualEntryAccountMap = WalletManualEntryAccountMap(
    __fields = __fields
  )
}
