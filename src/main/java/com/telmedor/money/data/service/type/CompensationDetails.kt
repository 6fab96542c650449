/*
 * The companion is the builder factory for the CompensationDetails object type. It exposes the
 * type descriptor and creates new builders bound to the caller's custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class CompensationDetails {
  public companion object : BuilderFactory<CompensationDetailsBuilder> {
    /**
     * The descriptor carries only the type name; no interfaces or other settings are added before
     * build.
     */
    public val type: ObjectType = ObjectType.Builder("CompensationDetails").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CompensationDetailsBuilder =
      CompensationDetailsBuilder(customScalarAdapters)
  }
}
