/*
 * Exposes the GooglePayUserAddress object type descriptor and serves as a factory for its builder,
 * passing the caller's scalar adapters into each new builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class GooglePayUserAddress {
  companion object : BuilderFactory<GooglePayUserAddressBuilder> {
    val type: ObjectType = ObjectType.Builder("GooglePayUserAddress").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        GooglePayUserAddressBuilder(customScalarAdapters)
  }
}
