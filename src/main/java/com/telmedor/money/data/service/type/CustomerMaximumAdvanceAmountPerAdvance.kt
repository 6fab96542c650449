/*
 * Companion factory pairing the GraphQL object type named CustomerMaximumAdvanceAmountPerAdvance
 * with its builder, so builder scopes can create one from shared scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CustomerMaximumAdvanceAmountPerAdvance {
  companion object : BuilderFactory<CustomerMaximumAdvanceAmountPerAdvanceBuilder> {
    val type: ObjectType =
        ObjectType.Builder("CustomerMaximumAdvanceAmountPerAdvance").build()

    /**
     * Each call returns a fresh builder.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CustomerMaximumAdvanceAmountPerAdvanceBuilder =
        CustomerMaximumAdvanceAmountPerAdvanceBuilder(customScalarAdapters)
  }
}
