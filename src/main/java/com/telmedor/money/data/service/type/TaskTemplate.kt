/*
 * Holds the TaskTemplate GraphQL object type, and its companion is the BuilderFactory that creates
 * TaskTemplateBuilder instances from the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class TaskTemplate {
  public companion object : BuilderFactory<TaskTemplateBuilder> {
    public val type: ObjectType = ObjectType.Builder("TaskTemplate").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        TaskTemplateBuilder(customScalarAdapters)
  }
}
