/*
 * Describes the GraphQL object type User and lets callers obtain UserBuilder instances through its
 * companion factory.
 */
package com.telmedor.foundation.auth.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * When an `Event` is associated with a User
 * */
class User {
  companion object : BuilderFactory<UserBuilder> {
    val type: ObjectType = ObjectType.Builder(name = "User").build()

    /**
     * Each call returns a new builder carrying the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): UserBuilder =
        UserBuilder(customScalarAdapters)
  }
}
