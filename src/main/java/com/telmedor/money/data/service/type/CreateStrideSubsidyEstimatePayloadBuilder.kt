/*
 * Collects the fields of a CreateStrideSubsidyEstimatePayload into one shared field map. Each
 * property reads and writes its own entry, the typename entry is filled at construction, and build
 * wraps that same map as the result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class CreateStrideSubsidyEstimatePayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<CreateStrideSubsidyEstimatePayloadMap>(customScalarAdapters) {
  /**
   * A property that is never assigned adds no entry to the map.
   */
  public var errors: List<UserErrorMap>? by __fields

  public var subsidyEstimate: SubsidyEstimateMap? by __fields

  init {
    __typename = "CreateStrideSubsidyEstimatePayload"
  }

  public override fun build(): CreateStrideSubsidyEstimatePayloadMap =
      CreateStrideSubsidyEstimatePayloadMap(__fields)
}
