/*
 * Declares the SkippedRestBreaksAcknowledgement object type and its builder factory, which creates
 * builders from the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SkippedRestBreaksAcknowledgement {
  companion object : BuilderFactory<SkippedRestBreaksAcknowledgementBuilder> {
    val type: ObjectType = ObjectType.Builder("SkippedRestBreaksAcknowledgement").build()

    /**
     * Each call returns a new builder, and the companion keeps no builder state.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        SkippedRestBreaksAcknowledgementBuilder = SkippedRestBreaksAcknowledgementBuilder(customScalarAdapters)
  }
}
