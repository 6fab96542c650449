/*
 * Assembles a ConsumerBankingInitiateInstantTransferPayload object as a field map. Each property
 * assignment stores its value under the property's name in __fields, and build wraps that map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ConsumerBankingInitiateInstantTransferPayloadBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<ConsumerBankingInitiateInstantTransferPayloadMap>(customScalarAdapters) {
  var errors: List<ConsumerBankingErrorMap>? by __fields

  var transactionId: String? by __fields

  var userErrors: List<ConsumerBankingInitiateInstantTransferUserErrorMap> by __fields

  init {
    // Sets the typename up front so that every built map carries it, even when no field is
    // assigned.
    __typename = "ConsumerBankingInitiateInstantTransferPayload"
  }

  override fun build(): ConsumerBankingInitiateInstantTransferPayloadMap = ConsumerBankingInitiateInstantTransferPayloadMap(__fields)
}
