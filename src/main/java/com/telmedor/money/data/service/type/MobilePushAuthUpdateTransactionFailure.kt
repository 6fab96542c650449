/*
 * Holds the GraphQL object type for MobilePushAuthUpdateTransactionFailure and serves as the
 * factory that turns custom scalar adapters into a fresh failure builder, whose build produces the
 * failure map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class MobilePushAuthUpdateTransactionFailure {
    companion object : BuilderFactory<MobilePushAuthUpdateTransactionFailureBuilder> {
        /**
         * This name matches the __typename assigned in the builder's init block.
         */
        val type: ObjectType = ObjectType.Builder("MobilePushAuthUpdateTransactionFailure").build()

        /**
         * Returns a new builder on every call.
         */
        override fun newBuilder(customScalarAdapters: CustomScalarAdapters): MobilePushAuthUpdateTransactionFailureBuilder =
            MobilePushAuthUpdateTransactionFailureBuilder(customScalarAdapters)
    }
}
