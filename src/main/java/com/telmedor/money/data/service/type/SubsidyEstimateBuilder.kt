/*
 * Builds a SubsidyEstimate object as a string-keyed field map. The init block sets the typename,
 * and each property writes its value into the inherited __fields map. build then wraps that map in
 * a SubsidyEstimateMap. Date and dollar fields are stored through the custom scalar adapters for
 * their scalar types, and the eligibility status through its enum response adapter. id is put
 * straight into the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.adapter.StrideHealthHouseholdEligibilityStatus_ResponseAdapter

@DataBuilderDsl
class SubsidyEstimateBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<SubsidyEstimateMap>(customScalarAdapters) {
  init {
    __typename = "SubsidyEstimate"
  }

  var applicationDeadline: String? by BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable())

  var coverageStartDate: String? by BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable())

  var estimatedLowestMonthlyPayment: Double? by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())

  var estimatedLowestMonthlyPremium: Double? by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())

  var estimatedMonthlySubsidy: Double? by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())

  var householdEligibilityStatus: StrideHealthHouseholdEligibilityStatus by BuilderProperty(adapter = StrideHealthHouseholdEligibilityStatus_ResponseAdapter)

  override fun build(): SubsidyEstimateMap = SubsidyEstimateMap(__fields)

  /**
   * Reading id before assigning it throws, because the map-backed delegate has no entry to return.
   */
  var id: String by __fields
}
