/*
 * Declares the GraphQL object type SpendingApplicationSuccessPayload; its companion also acts as a
 * BuilderFactory, so data-building code can ask it for a builder bound to given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SpendingApplicationSuccessPayload {
    companion object : BuilderFactory<SpendingApplicationSuccessPayloadBuilder> {
        val type: ObjectType = ObjectType.Builder("SpendingApplicationSuccessPayload").build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = SpendingApplicationSuccessPayloadBuilder(customScalarAdapters)
    }
}
