/*
 * Provides the Project schema object type, and as a BuilderFactory hands out ProjectBuilder
 * instances tied to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Project {
  companion object : BuilderFactory<ProjectBuilder> {
    val type: ObjectType = ObjectType.Builder(
      name = "Project",
    ).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ProjectBuilder =
        ProjectBuilder(customScalarAdapters)
  }
}
