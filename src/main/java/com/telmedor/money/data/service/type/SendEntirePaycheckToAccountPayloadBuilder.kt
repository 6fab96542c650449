/*
 * Collects fields in the inherited __fields map and wraps that same map in a
 * SendEntirePaycheckToAccountPayloadMap on build. The init block sets __typename before any caller
 * assigns a field.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class SendEntirePaycheckToAccountPayloadBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<SendEntirePaycheckToAccountPayloadMap>(customScalarAdapters) {
  /**
   * A map-delegated property reads and writes under its own name, so errors is stored under the
   * key "errors".
   */
  private val errorsDelegate: MutableMap<String, Any?> = __fields

  init {
    __typename = "SendEntirePaycheckToAccountPayload"
  }

  /**
   * Null is allowed; when errors is never assigned, the key stays absent.
   */
  var errors: List<BankingBridgeErrorMap>? by errorsDelegate

  override fun build(): SendEntirePaycheckToAccountPayloadMap = SendEntirePaycheckToAccountPayloadMap(__fields)
}
