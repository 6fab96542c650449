/*
 * Gathers the fields of a not-started refund estimate into the builder's field map and wraps that
 * map in a NotStartedLatestRefundEstimateMap on build. Plain fields are stored directly, while
 * status and lastUpdatedAt pass through response adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.LatestRefundEstimateStatus_ResponseAdapter

import org.joda.time.DateTime

@DataBuilderDsl()
public class NotStartedLatestRefundEstimateBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<NotStartedLatestRefundEstimateMap>(customScalarAdapters) {
  init {
    __typename = "NotStartedLatestRefundEstimate"
  }

  public var id: String by __fields

  public var taxYear: Int by __fields

  public var currentTaxYear: Int by __fields

  /**
   * Goes through the enum's response adapter instead of being stored directly.
   */
  public var status: LatestRefundEstimateStatus by BuilderProperty(
      LatestRefundEstimateStatus_ResponseAdapter)

  /**
   * The adapter comes from the builder's scalar adapters, so the conversion depends on what they
   * map ISO8601DateTime to.
   */
  public var lastUpdatedAt: DateTime by BuilderProperty(
      customScalarAdapters.responseAdapterFor(ISO8601DateTime.type))

  public override fun build(): NotStartedLatestRefundEstimateMap {
    val map = NotStartedLatestRefundEstimateMap(__fields = this.__fields)
    return map
  }
}
