/*
 * Stores errors and paymentMethodAccountId in the inherited __fields map through property
 * delegation, so each property is read and written under its own name as the key; build wraps that
 * map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CreatePaycheckSplitPaymentMethodPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<CreatePaycheckSplitPaymentMethodPayloadMap>(customScalarAdapters) {
  private val errorsDelegate = this.__fields

  var errors: List<BankingBridgeErrorMap>? by this.errorsDelegate

  private val paymentMethodAccountIdDelegate = this.__fields

  var paymentMethodAccountId: String? by this.paymentMethodAccountIdDelegate

  init {
    // Set before any block runs, so a built map carries this typename unless a block reassigns it.
    this.__typename = "CreatePaycheckSplitPaymentMethodPayload"
  }

  override fun build(): CreatePaycheckSplitPaymentMethodPayloadMap {
    return CreatePaycheckSplitPaymentMethodPayloadMap(this.__fields)
  }
}
