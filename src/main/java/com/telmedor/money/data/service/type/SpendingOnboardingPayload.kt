/*
 * Declares the GraphQL object type SpendingOnboardingPayload; its companion doubles as the
 * BuilderFactory returning SpendingOnboardingPayloadBuilder instances bound to given scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SpendingOnboardingPayload {
    companion object : BuilderFactory<SpendingOnboardingPayloadBuilder> {
        val type: ObjectType = ObjectType.Builder("SpendingOnboardingPayload").build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = SpendingOnboardingPayloadBuilder(customScalarAdapters)
    }
}
