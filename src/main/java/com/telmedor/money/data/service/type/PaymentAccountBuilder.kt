/*
 * Collects PaymentAccount field values under their own names in __fields, then wraps that map as a
 * PaymentAccountMap when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class PaymentAccountBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<PaymentAccountMap>(customScalarAdapters) {
  /**
   * Set at construction so every built map carries the PaymentAccount typename without the caller
   * supplying it.
   */
  init {
    __typename = "PaymentAccount"
  }

  /**
   * Each property is stored in and read from __fields under its own name, so build sees exactly
   * the fields that were assigned.
   */
  public var accountNumberHidden: String by __fields

  public var accountType: String by __fields

  public var bankName: String? by __fields

  public var id: String by __fields

  public var isVerified: Boolean? by __fields

  public var name: String by __fields

  public var routingNumber: String by __fields

  override fun build(): PaymentAccountMap = PaymentAccountMap(__fields)
}
