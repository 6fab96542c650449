/*
 * Collects SubmitCardDisputePayload fields in a map through delegated properties, then wraps that
 * map as the built result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class SubmitCardDisputePayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<SubmitCardDisputePayloadMap>(customScalarAdapters) {
  /**
   * Stored in __fields under the property name; properties never set stay absent from the map.
   */
  var disputeJob: DisputeJobMap? by __fields

  var errors: List<ConsumerBankingErrorMap>? by __fields

  init {
    __typename = "SubmitCardDisputePayload"
  }

  override fun build(): SubmitCardDisputePayloadMap = SubmitCardDisputePayloadMap(__fields)
}
