/*
 * Collects BreakSummary fields into the inherited __fields map and wraps that map in a
 * BreakSummaryMap on build. The assignedAt field goes through a scalar adapter, while object-typed
 * fields are stored as maps directly.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable

@DataBuilderDsl
class BreakSummaryBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<BreakSummaryMap>(customScalarAdapters) {
  init {
    // Sets the typename up front so every built map carries BreakSummary as its type.
    __typename = "BreakSummary"
  }

  /**
   * Uses the adapter registered for ISO8601Date, wrapped with nullable() so null can be assigned.
   */
  var assignedAt: String? by
      BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable())

  // Object-typed fields are stored directly in the builder's field map.
  var breakPolicy:
    BreakPolicyMap? by __fields

  var missedMealBreakWaiver:
    MissedMealBreakWaiverMap? by __fields

  var missingBreaks:
    List<MissingBreakMap>? by __fields

  var skippedRestBreakAcknowledgement:
    SkippedRestBreaksAcknowledgementMap? by __fields

  override fun build(): BreakSummaryMap = BreakSummaryMap(__fields)
}
