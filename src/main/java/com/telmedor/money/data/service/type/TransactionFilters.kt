/*
 * Describes the TransactionFilters GraphQL object type for Apollo data builders, and the companion
 * factory hands out a TransactionFiltersBuilder for it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class TransactionFilters {
    companion object : BuilderFactory<TransactionFiltersBuilder> {
        val type = ObjectType.Builder(
            name = "TransactionFilters",
        ).build()

        /**
         * Each call returns a new builder bound to the given adapters, so separate builds never
         * share fields.
         */
        override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
            TransactionFiltersBuilder(customScalarAdapters)
    }
}
