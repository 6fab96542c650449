/*
 * Describes the DeactivateDeviceTokenPayload GraphQL object type. Its BuilderFactory companion
 * hands out builders bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class DeactivateDeviceTokenPayload {
    public companion object : BuilderFactory<DeactivateDeviceTokenPayloadBuilder> {
        public val type: ObjectType = ObjectType.Builder("DeactivateDeviceTokenPayload").build()

        /**
         * Returns a new builder on each call, so callers do not share field state.
         */
        override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
                DeactivateDeviceTokenPayloadBuilder = DeactivateDeviceTokenPayloadBuilder(customScalarAdapters)
    }
}
