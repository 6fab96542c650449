/*
 * Runs a caller's block on a new criteria builder that shares the scope's custom scalar adapters,
 * so fields set in the block reach the map that build returns.
 */
@file:JvmName("SpendingReferralProgramRewardEligibilityCriteriaKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildSpendingReferralProgramRewardEligibilityCriteria(block: (SpendingReferralProgramRewardEligibilityCriteriaBuilder.() -> Unit)): SpendingReferralProgramRewardEligibilityCriteriaMap {
  val builder = SpendingReferralProgramRewardEligibilityCriteriaBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
