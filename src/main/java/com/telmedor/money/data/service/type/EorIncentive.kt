/*
 * Exposes the EorIncentive GraphQL object type, and a factory that creates EorIncentiveBuilder
 * instances bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * An EOR incentive program
 */
public class EorIncentive {
  /**
   * Because the companion is a BuilderFactory, EorIncentive itself can be passed wherever a
   * builder factory is expected.
   */
  public companion object : BuilderFactory<EorIncentiveBuilder> {
    public val type: ObjectType = ObjectType.Builder("EorIncentive").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): EorIncentiveBuilder = EorIncentiveBuilder(customScalarAdapters)
  }
}
