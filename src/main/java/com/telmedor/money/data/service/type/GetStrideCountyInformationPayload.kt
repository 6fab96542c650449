/*
 * Provides the GetStrideCountyInformationPayload object type and a builder factory, plus a
 * BuilderScope extension that configures and builds a payload map in one call.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class GetStrideCountyInformationPayload {
  public companion object : BuilderFactory<GetStrideCountyInformationPayloadBuilder> {
    /**
     * Built once, when the companion is first used, from the type name alone.
     */
    public val type: ObjectType = ObjectType.Builder("GetStrideCountyInformationPayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        GetStrideCountyInformationPayloadBuilder = GetStrideCountyInformationPayloadBuilder(customScalarAdapters)
  }
}

/**
 * The builder gets the scope's customScalarAdapters, and the block runs on it before build is
 * called.
 */
fun BuilderScope.buildGetStrideCountyInformationPayload(
    block: GetStrideCountyInformationPayloadBuilder.() -> Unit):
    GetStrideCountyInformationPayloadMap = GetStrideCountyInformationPayloadBuilder(customScalarAdapters).apply(block).build()
