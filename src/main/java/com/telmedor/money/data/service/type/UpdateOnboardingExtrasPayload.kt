/*
 * Names the UpdateOnboardingExtrasPayload object type and acts as a factory for its builders, each
 * bound to the custom scalar adapters passed in.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UpdateOnboardingExtrasPayload {
  companion object : BuilderFactory<UpdateOnboardingExtrasPayloadBuilder> {
    /**
     * Built once when the companion object initializes and shared by every caller.
     */
    val type: ObjectType = ObjectType.Builder("UpdateOnboardingExtrasPayload").build()

    /**
     * Each call creates a fresh builder, so separate builds never share field state.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        UpdateOnboardingExtrasPayloadBuilder = UpdateOnboardingExtrasPayloadBuilder(customScalarAdapters)
  }
}
