/*
 * Describes the CustomerAvailableAdvanceAmount GraphQL object type. Its companion creates builders
 * for it from a given set of custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class CustomerAvailableAdvanceAmount {
  public companion object : BuilderFactory<CustomerAvailableAdvanceAmountBuilder> {
    public val type: ObjectType = ObjectType.Builder("CustomerAvailableAdvanceAmount").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CustomerAvailableAdvanceAmountBuilder = CustomerAvailableAdvanceAmountBuilder(customScalarAdapters)
  }
}
