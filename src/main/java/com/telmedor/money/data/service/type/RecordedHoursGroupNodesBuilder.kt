/*
 * Collects fields for a RecordedHoursGroupNodes object. Its nullable project property is stored in
 * the inherited __fields map through delegation, and build wraps that map in a
 * RecordedHoursGroupNodesMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class RecordedHoursGroupNodesBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<RecordedHoursGroupNodesMap>(customScalarAdapters) {
  var project: ProjectMap? by __fields

  init {
    // Presets __typename at construction, before any block the caller runs.
    __typename = "RecordedHoursGroupNodes"
  }

  override fun build(): RecordedHoursGroupNodesMap = RecordedHoursGroupNodesMap(__fields)
}
