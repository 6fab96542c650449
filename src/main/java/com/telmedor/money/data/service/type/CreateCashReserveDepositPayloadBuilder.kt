/*
 * Collects the deposit payload's fields in __fields, starting from a fixed __typename, and wraps
 * them as the payload map on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CreateCashReserveDepositPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CreateCashReserveDepositPayloadMap>(customScalarAdapters) {
  init {
    __typename = "CreateCashReserveDepositPayload"
  }

  /**
   * Both properties read their key from __fields, so reading either before assignment throws; only
   * errors accepts null.
   */
  var errors: List<ConsumerBankingErrorMap>? by __fields

  var success: Boolean by __fields

  override fun build(): CreateCashReserveDepositPayloadMap = CreateCashReserveDepositPayloadMap(__fields)
}
