/*
 * The companion publishes the GraphQL object type descriptor and acts as the builder factory for
 * this type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class ReferralsCopy {
  public companion object : BuilderFactory<ReferralsCopyBuilder> {
    public val type: ObjectType = ObjectType.Builder("ReferralsCopy").build()

    /**
     * Each call returns a fresh builder bound to the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ReferralsCopyBuilder =
        ReferralsCopyBuilder(customScalarAdapters)
  }
}
