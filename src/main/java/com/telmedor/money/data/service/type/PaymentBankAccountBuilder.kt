/*
 * Builder for PaymentBankAccount that declares no typed fields; it presets the typename and wraps
 * __fields as a PaymentBankAccountMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class PaymentBankAccountBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<PaymentBankAccountMap>(customScalarAdapters) {
  /**
   * No property can set the type name here, so it is preset.
   */
  init {
    __typename = "PaymentBankAccount"
  }

  override fun build(): PaymentBankAccountMap = PaymentBankAccountMap(__fields)
}
