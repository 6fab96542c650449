/*
 * Describes the OnboardingStatus GraphQL object type, and its companion acts as the factory that
 * creates OnboardingStatusBuilder instances from the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class OnboardingStatus {
  companion object : BuilderFactory<OnboardingStatusBuilder> {
    /**
     * A type descriptor that has only a name and no other settings.
     */
    val type: ObjectType = ObjectType.Builder("OnboardingStatus").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OnboardingStatusBuilder =
        OnboardingStatusBuilder(customScalarAdapters)
  }
}
