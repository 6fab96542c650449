/*
 * Fills a field map for an InProgressLatestRefundEstimate, one property at a time, and then wraps
 * that map in the typed result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.LatestRefundEstimateStatus_ResponseAdapter
import org.joda.time.DateTime

@DataBuilderDsl
class InProgressLatestRefundEstimateBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<InProgressLatestRefundEstimateMap>(customScalarAdapters) {
  /**
   * Plain fields are stored in __fields under the property name, with no adapter.
   */
  var currentTaxYear: Int by __fields

  var id: String by __fields

  /**
   * This value goes through the ISO8601DateTime scalar adapter from customScalarAdapters.
   */
  var lastUpdatedAt: DateTime by BuilderProperty(customScalarAdapters.responseAdapterFor(ISO8601DateTime.type))

  var status: LatestRefundEstimateStatus by BuilderProperty(LatestRefundEstimateStatus_ResponseAdapter)

  var taxYear: Int by __fields

  init {
    // The typename is set at construction, so every built map carries it.
    __typename = "InProgressLatestRefundEstimate"
  }

  override fun build(): InProgressLatestRefundEstimateMap = InProgressLatestRefundEstimateMap(__fields)
}
