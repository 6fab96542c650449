/*
 * Names the StrideHealth object type, and its companion's newBuilder creates StrideHealthBuilder
 * instances that carry the given scalar adapters, so data for this type is assembled through that
 * builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class StrideHealth {
    companion object: BuilderFactory<StrideHealthBuilder> {
        val type: ObjectType =
            ObjectType.Builder(name = "StrideHealth").build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters): StrideHealthBuilder =
            StrideHealthBuilder(customScalarAdapters)
    }
}
