/*
 * Builds an OtherCreateProjectTrackingCompanyPayloadMap from the fields that are set through
 * Apollo's ObjectBuilder inside the data builder DSL.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherCreateProjectTrackingCompanyPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherCreateProjectTrackingCompanyPayloadMap>(customScalarAdapters) {
  /**
   * Passes the builder's __fields to the map class, and every later read on the result goes to
   * that map.
   */
  override fun build(): OtherCreateProjectTrackingCompanyPayloadMap =
      OtherCreateProjectTrackingCompanyPayloadMap(__fields)
}
