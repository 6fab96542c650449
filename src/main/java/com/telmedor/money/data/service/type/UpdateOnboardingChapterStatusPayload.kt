/*
 * Names the UpdateOnboardingChapterStatusPayload schema type, and its companion serves as the
 * BuilderFactory that creates UpdateOnboardingChapterStatusPayloadBuilder instances from the given
 * scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UpdateOnboardingChapterStatusPayload {
  companion object : BuilderFactory<UpdateOnboardingChapterStatusPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("UpdateOnboardingChapterStatusPayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        UpdateOnboardingChapterStatusPayloadBuilder = UpdateOnboardingChapterStatusPayloadBuilder(customScalarAdapters)
  }
}
