/*
 * The companion is the BuilderFactory for TaxOptimizationCurrentFiling data: it creates builders
 * tied to the supplied scalar adapters and describes the GraphQL object type by name.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class TaxOptimizationCurrentFiling {
  public companion object : BuilderFactory<TaxOptimizationCurrentFilingBuilder> {
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        TaxOptimizationCurrentFilingBuilder = TaxOptimizationCurrentFilingBuilder(customScalarAdapters)

    public val type: ObjectType = ObjectType.Builder("TaxOptimizationCurrentFiling").build()
  }
}
