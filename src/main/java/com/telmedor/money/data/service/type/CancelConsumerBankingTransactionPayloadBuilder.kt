/*
 * Collects cancel-transaction payload fields and wraps them in a map. Each property reads and
 * writes the builder's field map under its own name, and build hands that same map to the result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CancelConsumerBankingTransactionPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<CancelConsumerBankingTransactionPayloadMap>(customScalarAdapters) {
  var errors: List<ConsumerBankingErrorMap>? by __fields

  var success: Boolean? by __fields

  var transaction: CashReserveTransactionMap? by __fields

  /**
   * Runs at construction, before any caller block, so the type name is set ahead of other fields.
   */
  init {
    __typename="CancelConsumerBankingTransactionPayload"
  }

  override fun build(): CancelConsumerBankingTransactionPayloadMap =
      CancelConsumerBankingTransactionPayloadMap(__fields)
}
