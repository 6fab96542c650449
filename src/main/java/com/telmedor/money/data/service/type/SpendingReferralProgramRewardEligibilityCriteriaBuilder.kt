/*
 * Holds the fields of a SpendingReferralProgramRewardEligibilityCriteria object in the __fields
 * map while a DSL block sets them, then wraps that map as the criteria map on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class SpendingReferralProgramRewardEligibilityCriteriaBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<SpendingReferralProgramRewardEligibilityCriteriaMap>(customScalarAdapters) {
  public var qualificationWindowDays: Int by __fields

  /**
   * Set through the adapter registered for the USDollars scalar, rather than put into the map
   * directly.
   */
  public var refereeDirectDepositAmount: Double
      by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type)) 

  init {
    __typename = "SpendingReferralProgramRewardEligibilityCriteria"
  }

  public override fun build(): SpendingReferralProgramRewardEligibilityCriteriaMap =
      SpendingReferralProgramRewardEligibilityCriteriaMap(__fields)
}
