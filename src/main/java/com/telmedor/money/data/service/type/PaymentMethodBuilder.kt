/*
 * Collects PaymentMethod fields into the inherited __fields map through delegated properties, then
 * wraps that same map in a PaymentMethodMap on build. The typename is preset at construction, so
 * callers never set it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class PaymentMethodBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<PaymentMethodMap>(customScalarAdapters) {
  init {
    __typename = "PaymentMethod"
  }

  /**
   * Reading any of these properties before it is assigned throws, because map delegation finds no
   * entry for that key.
   */
  var accountNumberLastFourDigits: String by __fields

  var hasEntriesNeedingUpdate: Boolean by __fields

  var id: String by __fields

  var paycheckDistributionElection: PaycheckDistributionElectionMap by __fields

  var paymentAccount: PaymentAccountMap? by __fields

  var paymentAccountType: String by __fields

  var plaidConnection: PlaidConnectionMap? by __fields

  var verificationStatus: BankVerificationStatusMap? by __fields

  override fun build(): PaymentMethodMap = PaymentMethodMap(__fields)
}
