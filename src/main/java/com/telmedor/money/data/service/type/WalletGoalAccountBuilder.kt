/*
 * Collects WalletGoalAccount field values into the inherited __fields map through delegated
 * properties, and build wraps that map in a WalletGoalAccountMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class WalletGoalAccountBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<WalletGoalAccountMap>(customScalarAdapters) {
  /**
   * Each property reads and writes the __fields entry named after it, so these names become the
   * built map's keys.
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

  var reason: String? by __fields

  var routingNumber: String? by __fields

  var routingNumberLast4: String? by __fields

  init {
    // Set at construction, before any caller block assigns fields.
    __typename = "WalletGoalAccount"
  }

  override fun build(): WalletGoalAccountMap = WalletGoalAccountMap(
    __fields = __fields
  )
}
