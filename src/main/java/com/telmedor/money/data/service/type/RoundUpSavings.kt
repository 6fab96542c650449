/*
 * Names the RoundUpSavings schema object type, and its companion acts as the factory that creates
 * RoundUpSavingsBuilder instances with the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class RoundUpSavings {
  companion object : BuilderFactory<RoundUpSavingsBuilder> {
    val type: ObjectType = ObjectType.Builder(name = "RoundUpSavings").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): RoundUpSavingsBuilder =
        RoundUpSavingsBuilder(customScalarAdapters)
  }
}
