/*
 * Collects fields for a RecordedHoursGroup object. nodes and sum are read and written through the
 * inherited __fields map by property delegation, and build wraps that same map in a
 * RecordedHoursGroupMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class RecordedHoursGroupBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<RecordedHoursGroupMap>(customScalarAdapters) {
  var nodes: RecordedHoursGroupNodesMap by __fields

  var sum: RecordedHoursValuesMap by __fields

  init {
    // Presets __typename when the builder is created, so callers never have to set it themselves.
    __typename = "RecordedHoursGroup"
  }

  override fun build(): RecordedHoursGroupMap = RecordedHoursGroupMap(__fields)
}
