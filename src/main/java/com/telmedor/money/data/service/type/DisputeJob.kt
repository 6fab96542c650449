/*
 * Holds the GraphQL object type named DisputeJob.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class DisputeJob {
  /**
   * The companion creates DisputeJobBuilder instances tied to the given custom scalar adapters.
   */
  companion object : BuilderFactory<DisputeJobBuilder> {
    val type: ObjectType = ObjectType.Builder("DisputeJob").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): DisputeJobBuilder =
        DisputeJobBuilder(customScalarAdapters)
  }
}
