/*
 * Declares the GraphQL object type UserRole, and its companion, as a BuilderFactory, creates
 * UserRoleBuilder instances carrying the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UserRole {
  companion object : BuilderFactory<UserRoleBuilder> {
    val type: ObjectType = ObjectType.Builder(name = "UserRole").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): UserRoleBuilder =
        UserRoleBuilder(customScalarAdapters)
  }
}
