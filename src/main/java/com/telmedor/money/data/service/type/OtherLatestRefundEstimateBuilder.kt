/*
 * Collects latest refund estimate fields through the Apollo data builder DSL, then wraps them as
 * OtherLatestRefundEstimateMap; date and status values pass through response adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.LatestRefundEstimateStatus_ResponseAdapter

import org.joda.time.DateTime

@DataBuilderDsl
class OtherLatestRefundEstimateBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<OtherLatestRefundEstimateMap>(customScalarAdapters) {
  /**
   * Reading an unset delegated field throws, because its key is missing from the map.
   */
  var id: String by `__fields`

  var taxYear: Int by `__fields`

  var currentTaxYear: Int by `__fields`

  /**
   * The scalar adapter is looked up once, when the builder is created.
   */
  var lastUpdatedAt: DateTime by BuilderProperty(customScalarAdapters.responseAdapterFor(ISO8601DateTime.type))

  var status: LatestRefundEstimateStatus
      by BuilderProperty(LatestRefundEstimateStatus_ResponseAdapter)

  override fun build(): OtherLatestRefundEstimateMap = OtherLatestRefundEstimateMap(`__fields`)
}
