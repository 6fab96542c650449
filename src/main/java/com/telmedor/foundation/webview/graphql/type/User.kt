/*
 * Names the GraphQL User object type and, as a BuilderFactory, creates UserBuilder instances bound
 * to the supplied custom scalar adapters.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class User {
  companion object : BuilderFactory<UserBuilder> {
    val type: ObjectType = ObjectType.Builder("User").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): UserBuilder =
        UserBuilder(customScalarAdapters)
  }
}
