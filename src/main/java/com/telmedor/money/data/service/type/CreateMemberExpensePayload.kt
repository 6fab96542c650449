/*
 * Names the CreateMemberExpensePayload GraphQL object type, and its companion gives Apollo's data
 * builders a factory for CreateMemberExpensePayloadBuilder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CreateMemberExpensePayload {
        companion object : BuilderFactory<CreateMemberExpensePayloadBuilder> {
        val type: ObjectType = ObjectType.Builder("CreateMemberExpensePayload").build()

        /**
         * Each call makes a new builder that uses the given scalar adapters.
         */
        override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
                CreateMemberExpensePayloadBuilder =
                CreateMemberExpensePayloadBuilder(customScalarAdapters)
    }
}
