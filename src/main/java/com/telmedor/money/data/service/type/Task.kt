/*
 * Exposes the Task GraphQL object type, and its companion creates TaskBuilder instances bound to
 * the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class Task {
  public companion object : BuilderFactory<TaskBuilder> {
    public val type: ObjectType = ObjectType.Builder("Task").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        TaskBuilder(customScalarAdapters)
  }
}
