/*
 * Builds the field map for a pending-account deletion payload: errors and success are stored under
 * their property names, and build wraps the collected map in the payload map type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class DeletePendingConsumerBankingExternalAccountPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<DeletePendingConsumerBankingExternalAccountPayloadMap>(customScalarAdapters) {
  /**
   * The typename is put in the map before any block runs, so a block that sets no fields still
   * yields a map with it.
   */
  init {
    __typename = "DeletePendingConsumerBankingExternalAccountPayload"
  }

  var errors: List<ConsumerBankingErrorMap>? by __fields

  var success: Boolean? by __fields

  override fun build(): DeletePendingConsumerBankingExternalAccountPayloadMap =
      DeletePendingConsumerBankingExternalAccountPayloadMap(__fields)
}
