/*
 * Collects a milestone action's fields in the builder's mutable map, and build() wraps that same
 * map in EmployeePayTrackerMilestoneActionMap. label is stored directly in the map. target goes
 * through a BuilderProperty that uses the target response adapter.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.EmployeePayTrackerMilestoneActionTarget_ResponseAdapter

@DataBuilderDsl
class EmployeePayTrackerMilestoneActionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EmployeePayTrackerMilestoneActionMap>(customScalarAdapters) {
  init {
    // Set at construction, so the type name is in place before the caller's block runs.
    __typename = "EmployeePayTrackerMilestoneAction"
  }


  /**
   * label reads and writes the map that build() wraps, and reading it before it is assigned
   * throws.
   */
  private val labelDelegate: MutableMap<String, Any?> = __fields
  var label: String by labelDelegate

  private val targetDelegate = BuilderProperty<EmployeePayTrackerMilestoneActionTarget>(EmployeePayTrackerMilestoneActionTarget_ResponseAdapter)
  var target: EmployeePayTrackerMilestoneActionTarget by targetDelegate

  public override fun build(): EmployeePayTrackerMilestoneActionMap {
    return EmployeePayTrackerMilestoneActionMap(__fields)
  }
}
