/*
 * Collects fields set through Apollo's builder DSL into an OtherAuditTrailItemDataMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherAuditTrailItemDataBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherAuditTrailItemDataMap>(customScalarAdapters) {
  /**
   * Wraps the inherited __fields, so fields set before this call become the map's entries.
   */
  override fun build(): OtherAuditTrailItemDataMap = OtherAuditTrailItemDataMap(
      __fields
  )
}
