/*
 * Ties the GraphQL Address object type to its data builder: the companion hands out an
 * AddressBuilder bound to the given scalar adapters and exposes the type descriptor.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * A physical location.
 */
class Address {
    companion object : BuilderFactory<AddressBuilder> {
        override fun newBuilder(customScalarAdapters: CustomScalarAdapters): AddressBuilder =
            AddressBuilder(customScalarAdapters)

        val type: ObjectType = ObjectType.Builder("Address").build()
    }
}
