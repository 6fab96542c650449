/*
 * Gathers tag fields into the inherited __fields map, and build wraps that map as an
 * EmployeePayTrackerMilestoneTagMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.EmployeePayTrackerMilestoneTagType_ResponseAdapter

@DataBuilderDsl
class EmployeePayTrackerMilestoneTagBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EmployeePayTrackerMilestoneTagMap>(customScalarAdapters) {
  /**
   * This runs at construction, so the typename is set before any caller block runs, and that block
   * may still overwrite it.
   */
  init {
    __typename = "EmployeePayTrackerMilestoneTag"
  }

  var label: String? by __fields

  /**
   * Unlike label, this field is stored through BuilderProperty with the tag type's response
   * adapter instead of plain map delegation.
   */
  var type: EmployeePayTrackerMilestoneTagType by BuilderProperty(EmployeePayTrackerMilestoneTagType_ResponseAdapter)

  override fun build(): EmployeePayTrackerMilestoneTagMap = EmployeePayTrackerMilestoneTagMap(__fields)
}
