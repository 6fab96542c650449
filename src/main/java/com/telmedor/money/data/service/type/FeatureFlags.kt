/*
 * Exposes the FeatureFlags GraphQL object type and a factory for its builder, plus a scope
 * extension that configures and builds a FeatureFlagsMap in one call.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class FeatureFlags {
  public companion object : BuilderFactory<FeatureFlagsBuilder> {
    /**
     * Describes the object by name only and is built once, when the companion object initialises.
     */
    public val type: ObjectType = ObjectType.Builder("FeatureFlags").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): FeatureFlagsBuilder =
        FeatureFlagsBuilder(customScalarAdapters)
  }
}

public fun BuilderScope.buildFeatureFlags(block: FeatureFlagsBuilder.() -> Unit): FeatureFlagsMap =
    FeatureFlagsBuilder(customScalarAdapters).apply(block).build()
