/*
 * Describes the CreateStrideSubsidyEstimatePayload GraphQL object type. Its companion creates
 * builders that assemble the payload as a map of field values.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class CreateStrideSubsidyEstimatePayload {
  public companion object : BuilderFactory<CreateStrideSubsidyEstimatePayloadBuilder> {
    public val type: ObjectType = ObjectType.Builder("CreateStrideSubsidyEstimatePayload").build()

    /**
     * The adapters are passed to the builder unchanged.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CreateStrideSubsidyEstimatePayloadBuilder =
        CreateStrideSubsidyEstimatePayloadBuilder(customScalarAdapters)
  }
}
