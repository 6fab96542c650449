/*
 * Collects level and reason values for a PayrollFundingConfidence object and packs them into a
 * field map. Each property writes into the builder's shared __fields, and build() hands that map
 * to PayrollFundingConfidenceMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.PayrollFundingConfidenceLevel_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.PayrollFundingConfidenceReason_ResponseAdapter

@DataBuilderDsl
class PayrollFundingConfidenceBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<PayrollFundingConfidenceMap>(customScalarAdapters) {
  /**
   * Delegating to BuilderProperty stores the value in __fields under "level", converted by the
   * response adapter rather than kept as the enum.
   */
  var level: PayrollFundingConfidenceLevel by BuilderProperty(PayrollFundingConfidenceLevel_ResponseAdapter)

  var reason: PayrollFundingConfidenceReason by BuilderProperty(PayrollFundingConfidenceReason_ResponseAdapter)

  init {
    __typename = "PayrollFundingConfidence"
  }

  /**
   * Only fields that were assigned appear in the result.
   */
  override fun build(): PayrollFundingConfidenceMap = PayrollFundingConfidenceMap(
      __fields = this.__fields
  )
}
