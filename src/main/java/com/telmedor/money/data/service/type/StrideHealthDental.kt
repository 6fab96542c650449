/*
 * Names the StrideHealthDental object type, and its companion's newBuilder creates
 * StrideHealthDentalBuilder instances that carry the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class StrideHealthDental {
    companion object: BuilderFactory<StrideHealthDentalBuilder> {
        val type: ObjectType =
            ObjectType.Builder(name = "StrideHealthDental").build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters): StrideHealthDentalBuilder =
            StrideHealthDentalBuilder(customScalarAdapters)
    }
}
