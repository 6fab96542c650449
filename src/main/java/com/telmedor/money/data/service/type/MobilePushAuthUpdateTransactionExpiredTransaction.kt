/*
 * Holds the GraphQL object type for MobilePushAuthUpdateTransactionExpiredTransaction and serves
 * as the builder factory for it, so callers obtain a builder from the companion, set its fields,
 * and call build to get the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class MobilePushAuthUpdateTransactionExpiredTransaction {
    companion object : BuilderFactory<MobilePushAuthUpdateTransactionExpiredTransactionBuilder> {
        /**
         * The name here matches the __typename the builder sets in its init block.
         */
        val type: ObjectType = ObjectType.Builder("MobilePushAuthUpdateTransactionExpiredTransaction").build()

        /**
         * Each call creates a separate builder from the adapters it is given.
         */
        override fun newBuilder(customScalarAdapters: CustomScalarAdapters): MobilePushAuthUpdateTransactionExpiredTransactionBuilder =
            MobilePushAuthUpdateTransactionExpiredTransactionBuilder(customScalarAdapters)
    }
}
