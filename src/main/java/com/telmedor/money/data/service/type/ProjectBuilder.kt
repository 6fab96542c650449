/*
 * Gathers Project fields, including a list of already built TaskMap values, into the inherited
 * field map and wraps it as a ProjectMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ProjectBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<ProjectMap>(customScalarAdapters) {
  init {
    __typename = "Project"
  }

  var id: String by __fields

  var projectName: String by __fields

  var tasks: List<TaskMap> by __fields

  override fun build(): ProjectMap = ProjectMap(__fields)
}
