/*
 * Describes the GraphQL object type GoalAccountCreation, which declares no interfaces, and
 * supplies builders for it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class GoalAccountCreation {
  companion object : BuilderFactory<GoalAccountCreationBuilder> {
    val type: ObjectType = ObjectType.Builder("GoalAccountCreation").build()

    /**
     * Returns a new builder bound to the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): GoalAccountCreationBuilder
        = GoalAccountCreationBuilder(customScalarAdapters)
  }
}
