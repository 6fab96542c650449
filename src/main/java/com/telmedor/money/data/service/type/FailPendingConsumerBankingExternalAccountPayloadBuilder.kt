/*
 * Collects FailPendingConsumerBankingExternalAccountPayload field values in the inherited __fields
 * map and wraps them as a payload map when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class FailPendingConsumerBankingExternalAccountPayloadBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<FailPendingConsumerBankingExternalAccountPayloadMap>(customScalarAdapters) {
  /**
   * Setting __typename at construction means every built map carries its type name without the
   * caller assigning it.
   */
  init {
    this.__typename = "FailPendingConsumerBankingExternalAccountPayload"
  }

  /**
   * Assignment stores the list under the key "errors"; a field never assigned is absent from the
   * map, and reading it fails rather than returning null.
   */
  public var errors: List<ConsumerBankingErrorMap>? by __fields

  public var pendingExternalAccount: PendingConsumerBankingExternalAccountMap? by __fields

  override fun build(): FailPendingConsumerBankingExternalAccountPayloadMap =
      FailPendingConsumerBankingExternalAccountPayloadMap(__fields)
}
