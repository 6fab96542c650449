/*
 * Creates a ReferralReward builder from the scope's adapters, applies the block, and returns the
 * built map.
 */
@file:JvmName("ReferralRewardKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildReferralReward(block: ReferralRewardBuilder.() -> Unit): ReferralRewardMap = ReferralRewardBuilder(customScalarAdapters).apply(block).build()
