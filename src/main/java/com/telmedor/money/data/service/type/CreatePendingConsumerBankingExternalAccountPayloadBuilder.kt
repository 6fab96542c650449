/*
 * Collects payload values into the inherited __fields map through delegated properties, then wraps
 * that map as the payload result type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CreatePendingConsumerBankingExternalAccountPayloadBuilder(customScalarAdapters:
    CustomScalarAdapters) : 
    ObjectBuilder<CreatePendingConsumerBankingExternalAccountPayloadMap>(customScalarAdapters) {
  /**
   * The typename is written during construction, before any caller block runs, so an empty block
   * still yields a typed map.
   */
  init {
    __typename = "CreatePendingConsumerBankingExternalAccountPayload"
  }

  /**
   * Each delegated property reads and writes the __fields entry with its own name; all three
   * accept null.
   */
  var errors: List<ConsumerBankingErrorMap>? by __fields

  var pendingExternalAccount: PendingConsumerBankingExternalAccountMap? by __fields

  var success: Boolean? by __fields

  /**
   * Wraps __fields in the map type without adding entries of its own.
   */
  override fun build(): CreatePendingConsumerBankingExternalAccountPayloadMap =
      CreatePendingConsumerBankingExternalAccountPayloadMap(__fields = __fields)
}
