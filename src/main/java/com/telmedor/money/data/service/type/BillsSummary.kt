/*
 * Describes the GraphQL object type BillsSummary and lets its companion act as the factory for
 * BillsSummaryBuilder instances.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class BillsSummary {
  companion object : BuilderFactory<BillsSummaryBuilder> {
    val type: ObjectType = ObjectType.Builder("BillsSummary").build()

    /**
     * Each call creates a separate builder that carries the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): BillsSummaryBuilder =
        BillsSummaryBuilder(customScalarAdapters)
  }
}
