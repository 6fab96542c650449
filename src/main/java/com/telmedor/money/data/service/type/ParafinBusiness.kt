/*
 * Gives generic builder code a factory for ParafinBusinessBuilder, and holds the schema object
 * type for ParafinBusiness.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ParafinBusiness {
  companion object : BuilderFactory<ParafinBusinessBuilder> {
    /**
     * Passes the caller's custom scalar adapters on to the new builder.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ParafinBusinessBuilder =
        ParafinBusinessBuilder(customScalarAdapters)

    val type: ObjectType = ObjectType.Builder("ParafinBusiness").build()
  }
}
