/*
 * Names the GraphQL object type ReferralReward and makes its companion object the factory for
 * ReferralReward builders.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ReferralReward {
  companion object : BuilderFactory<ReferralRewardBuilder> {
    val type: ObjectType = ObjectType.Builder("ReferralReward").build()

    /**
     * Returns a new builder on each call, bound to the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ReferralRewardBuilder = ReferralRewardBuilder(customScalarAdapters)
  }
}
