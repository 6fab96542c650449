/*
 * Declares the GraphQL object type SpendingOnboardingApplication; its companion also serves as the
 * BuilderFactory that creates builders carrying the supplied scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SpendingOnboardingApplication {
    companion object : BuilderFactory<SpendingOnboardingApplicationBuilder> {
        val type: ObjectType = ObjectType.Builder("SpendingOnboardingApplication").build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = SpendingOnboardingApplicationBuilder(customScalarAdapters)
    }
}
