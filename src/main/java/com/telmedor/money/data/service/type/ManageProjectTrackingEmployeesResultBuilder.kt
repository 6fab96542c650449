/*
 * Builder for result data. Creation stamps the typename into the inherited field map, and build
 * hands that same map to a ManageProjectTrackingEmployeesResultMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE", "unused")
@DataBuilderDsl
class ManageProjectTrackingEmployeesResultBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<ManageProjectTrackingEmployeesResultMap>(customScalarAdapters) {
  init {
    // Setting this in init means every built map carries __typename, even when no other field is
    // assigned.
    __typename = "ManageProjectTrackingEmployeesResult"
  }

  override fun build(): ManageProjectTrackingEmployeesResultMap =
      ManageProjectTrackingEmployeesResultMap(__fields = __fields)
}
