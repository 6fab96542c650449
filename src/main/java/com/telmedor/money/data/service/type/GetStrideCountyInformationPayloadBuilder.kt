/*
 * Collects payload fields by name in the inherited __fields map, then wraps that map in a
 * GetStrideCountyInformationPayloadMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class GetStrideCountyInformationPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<GetStrideCountyInformationPayloadMap>(customScalarAdapters) {
  init {
    // Set at construction so the built map always has this __typename unless the block overwrites
    // it.
    __typename = "GetStrideCountyInformationPayload"
  }

  /**
   * Stored in __fields under the property name.
   */
  public var countyInformation: CountyInformationMap? by __fields

  public var errors: List<UserErrorMap>? by __fields

  public override fun build(): GetStrideCountyInformationPayloadMap =
      GetStrideCountyInformationPayloadMap(__fields)
}
