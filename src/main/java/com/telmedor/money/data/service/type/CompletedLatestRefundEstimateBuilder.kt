/*
 * Accumulates the fields of a CompletedLatestRefundEstimate in the inherited __fields map and
 * returns them wrapped as a CompletedLatestRefundEstimateMap from build. Plain fields
 * (currentTaxYear, id, taxYear) delegate straight to the map under their property names, while
 * amount, lastUpdatedAt and status go through BuilderProperty with an adapter.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.LatestRefundEstimateStatus_ResponseAdapter
import org.joda.time.DateTime

@DataBuilderDsl
class CompletedLatestRefundEstimateBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<CompletedLatestRefundEstimateMap>(customScalarAdapters) {
  /**
   * amount is a Double on the Kotlin side, but it is read and written through the adapter that
   * customScalarAdapters holds for the USDollars scalar.
   */
  private val amountDelegate = BuilderProperty<Double>(customScalarAdapters.responseAdapterFor(USDollars.type))

  private val currentTaxYearDelegate = __fields

  private val idDelegate = __fields

  private val lastUpdatedAtDelegate = BuilderProperty<DateTime>(customScalarAdapters.responseAdapterFor(ISO8601DateTime.type))

  private val statusDelegate = BuilderProperty<LatestRefundEstimateStatus>(LatestRefundEstimateStatus_ResponseAdapter)

  private val taxYearDelegate = __fields

  init {
    __typename = "CompletedLatestRefundEstimate"
  }

  var amount: Double by amountDelegate

  var currentTaxYear: Int by currentTaxYearDelegate

  var id: String by idDelegate

  var lastUpdatedAt: DateTime by lastUpdatedAtDelegate

  var status: LatestRefundEstimateStatus by statusDelegate

  var taxYear: Int by taxYearDelegate

  override fun build(): CompletedLatestRefundEstimateMap = CompletedLatestRefundEstimateMap(
      __fields
  )
}
