/*
 * Builds TaskTemplate data: assigning id or name writes that key into the builder's __fields map,
 * and build wraps __fields in a TaskTemplateMap, so set fields before calling build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@Suppress("KotlinRedundantDiagnosticSuppress", "SuspiciousCollectionReassignment")
@DataBuilderDsl
class TaskTemplateBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<TaskTemplateMap>(customScalarAdapters) {
  var id: String by __fields

  var name: String by __fields

  init {
    __typename = "TaskTemplate"
  }

  override fun build(): TaskTemplateMap = TaskTemplateMap(__fields)
}
