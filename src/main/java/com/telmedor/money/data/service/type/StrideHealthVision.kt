package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * A collection of information about all eligible vision options for a
 * given company
 */
class StrideHealthVision {
  /**
   * Lets generic builder code create a StrideHealthVisionBuilder with the given scalar adapters.
   */
  companion object : BuilderFactory<StrideHealthVisionBuilder> {
    val type: ObjectType = ObjectType.Builder("StrideHealthVision").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): StrideHealthVisionBuilder =
        StrideHealthVisionBuilder(customScalarAdapters)
  }
}
