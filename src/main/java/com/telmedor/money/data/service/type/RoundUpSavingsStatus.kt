/*
 * Describes the RoundUpSavingsStatus object type for data builders: the companion holds its
 * ObjectType descriptor and, as a BuilderFactory, creates builders bound to the given custom
 * scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class RoundUpSavingsStatus {

    companion object : BuilderFactory<RoundUpSavingsStatusBuilder> {

        val type = ObjectType.Builder("RoundUpSavingsStatus")
            .build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters): RoundUpSavingsStatusBuilder {
            return RoundUpSavingsStatusBuilder(customScalarAdapters)
        }
    }
}
