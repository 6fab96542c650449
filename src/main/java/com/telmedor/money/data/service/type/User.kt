/*
 * Declares the GraphQL object type User, and its companion serves as the factory that creates
 * UserBuilder instances from given adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class User
 {
  companion object : BuilderFactory<UserBuilder> {
    val type: ObjectType = ObjectType.Builder("User").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): UserBuilder = UserBuilder(customScalarAdapters)
}}
