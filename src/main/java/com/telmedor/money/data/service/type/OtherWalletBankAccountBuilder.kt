/*
 * Collects bank account values in a builder whose properties each read and write the inherited
 * field map under their own name; build then wraps that map in an OtherWalletBankAccountMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherWalletBankAccountBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherWalletBankAccountMap>(customScalarAdapters) {
  /**
   * Reading any property before it is set throws, because the map has no entry under that name
   * yet.
   */
  var accountNumber: kotlin.String? by __fields

  var accountNumberLast4: kotlin.String? by __fields

  var bankName: kotlin.String by __fields

  var id: kotlin.String by __fields

  var isRemovable: kotlin.Boolean by __fields

  var nickname: kotlin.String by __fields

  var paycheckSplit: WalletBankAccountPaycheckSplitMap? by __fields

  var paymentMethodId: kotlin.String? by __fields

  var routingNumber: kotlin.String? by __fields

  var routingNumberLast4: kotlin.String? by __fields

  public override fun `build`(): OtherWalletBankAccountMap =
      OtherWalletBankAccountMap(__fields = __fields)
}
