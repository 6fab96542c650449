/*
 * Fills a map for the transfer payload. The nullable errors and transaction properties read and
 * write entries in the inherited __fields map, and build wraps that same map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CreateConsumerBankingInternalTransferPayloadBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<CreateConsumerBankingInternalTransferPayloadMap>(customScalarAdapters) {
  /**
   * Reading a property whose key was never set throws under map delegation rather than returning
   * null.
   */
  var errors: List<ConsumerBankingErrorMap>? by __fields

  var transaction: CashReserveTransactionMap? by __fields

  init {
    // Set at construction, so every built map carries the type name even if the block sets no
    // fields.
    __typename = "CreateConsumerBankingInternalTransferPayload"
  }

  override fun build(): CreateConsumerBankingInternalTransferPayloadMap =
      CreateConsumerBankingInternalTransferPayloadMap(__fields)
}
