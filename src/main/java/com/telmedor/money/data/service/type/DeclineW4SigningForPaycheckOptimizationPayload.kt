/*
 * Supplies the payload's GraphQL ObjectType and, acting as a BuilderFactory, creates builders
 * bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class DeclineW4SigningForPaycheckOptimizationPayload {
  companion object : BuilderFactory<DeclineW4SigningForPaycheckOptimizationPayloadBuilder> {
    /**
     * Type for DeclineW4SigningForPaycheckOptimizationPayload
     */
    val type: ObjectType = ObjectType.Builder(name = "DeclineW4SigningForPaycheckOptimizationPayload").build()

    /**
     * Returns a new builder on each call; nothing is cached between calls.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
         DeclineW4SigningForPaycheckOptimizationPayloadBuilder =
        DeclineW4SigningForPaycheckOptimizationPayloadBuilder(customScalarAdapters)
  }
}
