/*
 * Names the GraphQL object type SpendingReferralProgramRewardEligibilityCriteria and serves as the
 * BuilderFactory for its builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public
    class SpendingReferralProgramRewardEligibilityCriteria {
  public companion object : BuilderFactory<SpendingReferralProgramRewardEligibilityCriteriaBuilder> {
    public val type: ObjectType =
        ObjectType.Builder("SpendingReferralProgramRewardEligibilityCriteria").build()

    /**
     * Each call returns a new builder bound to the scalar adapters passed in.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        SpendingReferralProgramRewardEligibilityCriteriaBuilder =
        SpendingReferralProgramRewardEligibilityCriteriaBuilder(customScalarAdapters)
  }
}
