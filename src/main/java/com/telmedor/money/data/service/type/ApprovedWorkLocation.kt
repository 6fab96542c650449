/*
 * Declares the approved work location object type by name alone, and its factory creates an
 * ApprovedWorkLocationBuilder from the given adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ApprovedWorkLocation {
  companion object : BuilderFactory<ApprovedWorkLocationBuilder> {
    val type: ObjectType = ObjectType.Builder("ApprovedWorkLocation").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        ApprovedWorkLocationBuilder(customScalarAdapters)
  }
}
