/*
 * Describes the PercentPaycheckSplit GraphQL object type and acts as the factory for builders of
 * fake data of that type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class PercentPaycheckSplit {
    companion object : BuilderFactory<PercentPaycheckSplitBuilder> {
        val type: ObjectType = ObjectType.Builder("PercentPaycheckSplit").build()

        /**
         * Each call returns a new builder bound to the given scalar adapters.
         */
        override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = PercentPaycheckSplitBuilder(customScalarAdapters)
    }
}
