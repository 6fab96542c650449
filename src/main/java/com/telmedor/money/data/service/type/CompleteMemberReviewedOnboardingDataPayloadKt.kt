/*
 * Makes a payload builder from the scope's scalar adapters, applies the block to it and returns
 * the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildCompleteMemberReviewedOnboardingDataPayload(block:
    CompleteMemberReviewedOnboardingDataPayloadBuilder.() -> Unit) =
    CompleteMemberReviewedOnboardingDataPayloadBuilder(customScalarAdapters).apply(block).build()
