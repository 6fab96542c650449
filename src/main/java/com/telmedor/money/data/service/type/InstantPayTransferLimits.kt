/*
 * Declares the InstantPayTransferLimits GraphQL object type, and its companion hands out builders
 * bound to the caller's custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class InstantPayTransferLimits {
  public companion object : BuilderFactory<InstantPayTransferLimitsBuilder> {
    val type: ObjectType =
        ObjectType.Builder("InstantPayTransferLimits").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        InstantPayTransferLimitsBuilder = InstantPayTransferLimitsBuilder(customScalarAdapters)
  }
}
