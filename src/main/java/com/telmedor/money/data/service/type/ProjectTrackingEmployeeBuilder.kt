/*
 * A mutable builder collects employee fields in the inherited field map, and build wraps that map
 * as a ProjectTrackingEmployeeMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ProjectTrackingEmployeeBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ProjectTrackingEmployeeMap>(customScalarAdapters) {
  init {
    // Set at construction, so it holds before any caller block runs.
    __typename = "ProjectTrackingEmployee"
  }

  // Properties are stored in the builder's field map under their own names
  private val assignedProjectsDelegate: MutableMap<String, Any?> = __fields

  private val groupRecordedHoursDelegate: MutableMap<String, Any?> = __fields

  /**
   * Reading a property that was never assigned throws, because map delegation finds no key with
   * that name.
   */
  var assignedProjects: List<ProjectMap?> by assignedProjectsDelegate

  var groupRecordedHours: List<RecordedHoursGroupMap?> by groupRecordedHoursDelegate

  /**
   * The result reads the builder's field map directly rather than a copy of its own.
   */
  override fun build(): ProjectTrackingEmployeeMap = ProjectTrackingEmployeeMap(__fields)
}
