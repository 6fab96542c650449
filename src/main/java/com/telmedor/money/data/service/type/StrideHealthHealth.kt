/*
 * Exposes the StrideHealthHealth schema object type and, as a BuilderFactory, creates
 * StrideHealthHealthBuilder instances bound to the supplied custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class StrideHealthHealth {
  companion object : BuilderFactory<StrideHealthHealthBuilder> {
    val type: ObjectType = ObjectType.Builder("StrideHealthHealth").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        StrideHealthHealthBuilder = StrideHealthHealthBuilder(customScalarAdapters)
  }
}
