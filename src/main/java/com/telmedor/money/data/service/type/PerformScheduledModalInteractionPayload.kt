/*
 * Describes the PerformScheduledModalInteractionPayload GraphQL object type and acts as the
 * factory for builders of fake payload data.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class PerformScheduledModalInteractionPayload {
    companion object : BuilderFactory<PerformScheduledModalInteractionPayloadBuilder> {
        val type: ObjectType = ObjectType.Builder("PerformScheduledModalInteractionPayload").build()

        /**
         * Returns a new builder that uses the caller's scalar adapters.
         */
        override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = PerformScheduledModalInteractionPayloadBuilder(customScalarAdapters)
    }
}
