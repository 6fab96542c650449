/*
 * Builds an OtherEnrolledInternalBenefitMap whose __typename the caller chooses.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * The typename is applied after the block runs, so it overrides any __typename the block sets.
 */
fun BuilderScope.buildOtherEnrolledInternalBenefit(
  typename: String,
  block: OtherEnrolledInternalBenefitBuilder.() -> Unit,
): OtherEnrolledInternalBenefitMap = OtherEnrolledInternalBenefitBuilder(customScalarAdapters)
    .apply(block)
    .apply { `__typename` = typename }
    .build()
