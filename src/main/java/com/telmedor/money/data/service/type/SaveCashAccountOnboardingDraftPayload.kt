/*
 * Names the payload's schema object type and serves as its builder factory, handing out a fresh
 * builder bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SaveCashAccountOnboardingDraftPayload {
  companion object : BuilderFactory<SaveCashAccountOnboardingDraftPayloadBuilder> {
    /**
     * This name must match the typename that the builder's init block writes into its fields.
     */
    val type: ObjectType = ObjectType.Builder("SaveCashAccountOnboardingDraftPayload").build()

    /**
     * Each call creates a new builder, so no field state is shared between builds.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        SaveCashAccountOnboardingDraftPayloadBuilder =
        SaveCashAccountOnboardingDraftPayloadBuilder(customScalarAdapters)
  }
}
