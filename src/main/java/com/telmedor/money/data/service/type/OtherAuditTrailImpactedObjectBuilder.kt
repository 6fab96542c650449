/*
 * Collects fields set through Apollo's builder DSL into an OtherAuditTrailImpactedObjectMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherAuditTrailImpactedObjectBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherAuditTrailImpactedObjectMap>(customScalarAdapters) {
  /**
   * Hands the inherited __fields to the map, so fields set before build become its entries.
   */
  override fun build(): OtherAuditTrailImpactedObjectMap = OtherAuditTrailImpactedObjectMap(
      __fields
  )
}
