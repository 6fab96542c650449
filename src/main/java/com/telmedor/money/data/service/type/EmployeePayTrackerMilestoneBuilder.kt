/*
 * Assembles an EmployeePayTrackerMilestoneMap field by field. Each plain property reads and writes
 * the shared __fields map under its own property name, while state goes through a BuilderProperty
 * tied to the state response adapter. The init block sets the type name first, callers then assign
 * properties, and build wraps the collected fields.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.EmployeePayTrackerMilestoneState_ResponseAdapter

@DataBuilderDsl
class EmployeePayTrackerMilestoneBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EmployeePayTrackerMilestoneMap>(customScalarAdapters = customScalarAdapters) {
  /**
   * Reading a map-delegated property before it is set throws NoSuchElementException, even for the
   * nullable action.
   */
  private val actionDelegate: MutableMap<String, Any?> = __fields

  var action:
      EmployeePayTrackerMilestoneActionMap?
   by actionDelegate

  private val descriptionDelegate: MutableMap<String, Any?> = __fields

  var description:
      String
   by descriptionDelegate

  private val labelDelegate: MutableMap<String, Any?> = __fields

  var label:
      String
   by labelDelegate

  private val stateDelegate = BuilderProperty(EmployeePayTrackerMilestoneState_ResponseAdapter)

  var state: EmployeePayTrackerMilestoneState by stateDelegate

  private val tagsDelegate: MutableMap<String, Any?> = __fields

  var tags:
      List<EmployeePayTrackerMilestoneTagMap>
   by tagsDelegate

  private val titleDelegate: MutableMap<String, Any?> = __fields

  var title:
      String
   by titleDelegate

  init
  {
    __typename = "EmployeePayTrackerMilestone"
  }

  override fun build(): EmployeePayTrackerMilestoneMap = EmployeePayTrackerMilestoneMap(__fields)
}
