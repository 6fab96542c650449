/*
 * Describes the AddEncryptedInstantPayDebitCardSuccess GraphQL object type, and its companion acts
 * as a BuilderFactory that creates a builder from the custom scalar adapters it is given.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class AddEncryptedInstantPayDebitCardSuccess {
    companion object : BuilderFactory<AddEncryptedInstantPayDebitCardSuccessBuilder> {
        /**
         * The descriptor is built from the type name alone, with nothing else set on the
         * ObjectType builder.
         */
        public val type: ObjectType = ObjectType.Builder("AddEncryptedInstantPayDebitCardSuccess").build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
                AddEncryptedInstantPayDebitCardSuccessBuilder =
            AddEncryptedInstantPayDebitCardSuccessBuilder(customScalarAdapters)
    }
}
