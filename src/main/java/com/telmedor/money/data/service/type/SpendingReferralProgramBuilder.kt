/*
 * Collects SpendingReferralProgram fields into the inherited __fields map and wraps that map in
 * SpendingReferralProgramMap on build. Plain properties store values as given, while both reward
 * amounts pass through the USDollars adapter.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class SpendingReferralProgramBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<SpendingReferralProgramMap>(customScalarAdapters) {
  public var legalTermsUrl: String by __fields

  /**
   * Dollar values go through the adapter registered for the USDollars scalar rather than straight
   * into the map.
   */
  public var refereeRewardDollarAmount: Double by
      BuilderProperty(customScalarAdapters.responseAdapterFor(USDollars.type))

  public var referralUrl: String by __fields

  public var referrerAnnualLimit: Int by __fields

  public var referrerRewardDollarAmount: Double by
      BuilderProperty(customScalarAdapters.responseAdapterFor(USDollars.type))

  public var rewardEligibilityCriteria: SpendingReferralProgramRewardEligibilityCriteriaMap by
      __fields

  init {
    __typename = "SpendingReferralProgram"
  }

  override fun build(): SpendingReferralProgramMap = SpendingReferralProgramMap(__fields)
}
