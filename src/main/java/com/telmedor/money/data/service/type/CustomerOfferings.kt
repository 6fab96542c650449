/*
 * Companion factory linking the CustomerOfferings GraphQL object type to its builder, with each
 * newBuilder call creating a fresh builder over the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CustomerOfferings {
  companion object : BuilderFactory<CustomerOfferingsBuilder> {
    val type: ObjectType = ObjectType.Builder("CustomerOfferings").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CustomerOfferingsBuilder =
        CustomerOfferingsBuilder(customScalarAdapters)
  }
}
