/*
 * Collects the payload's errors, external account and success flag into a shared field map, then
 * wraps it as the payload map. The typename is set up front, and the caller assigns only the data
 * fields before build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class LinkPendingConsumerBankingExternalAccountPayloadBuilder(customScalarAdapters:
    CustomScalarAdapters) :
    ObjectBuilder<LinkPendingConsumerBankingExternalAccountPayloadMap>(customScalarAdapters) {
  /**
   * All three fields are nullable.
   */
  var errors: List<ConsumerBankingErrorMap>? by __fields

  var externalAccount: ConsumerBankingExternalAccountMap? by __fields

  var success: Boolean? by __fields

  init {
    // Set in init so every built payload carries this typename without the caller setting it.
    __typename = "LinkPendingConsumerBankingExternalAccountPayload"
  }

  override fun build(): LinkPendingConsumerBankingExternalAccountPayloadMap =
      LinkPendingConsumerBankingExternalAccountPayloadMap(__fields)
}
