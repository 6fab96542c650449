/*
 * Mutable builder that collects payload fields in the inherited __fields map and wraps them as a
 * RemoveLinkedExternalAccountPayloadMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class RemoveLinkedExternalAccountPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<RemoveLinkedExternalAccountPayloadMap>(customScalarAdapters) {
  /**
   * Delegated to __fields, so the list is stored under the key errors.
   */
  var errors: List<ConsumerBankingErrorMap> by __fields

  init {
    __typename = "RemoveLinkedExternalAccountPayload"
  }

  override fun build(): RemoveLinkedExternalAccountPayloadMap =
      RemoveLinkedExternalAccountPayloadMap(__fields)
}
