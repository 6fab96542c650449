/*
 * Declares the GraphQL object type UserRoleOnboarder, and its companion hands out
 * UserRoleOnboarderBuilder instances that carry the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UserRoleOnboarder {
  companion object : BuilderFactory<UserRoleOnboarderBuilder> {
    /**
     * Definition of the argument named type that belongs to the chapterStatuses field.
     */
    val __chapterStatuses_type: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name
        = "type").build()

    val type: ObjectType = ObjectType.Builder(name = "UserRoleOnboarder").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): UserRoleOnboarderBuilder =
        UserRoleOnboarderBuilder(customScalarAdapters)
  }
}
