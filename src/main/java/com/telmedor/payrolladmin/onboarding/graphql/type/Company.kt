/*
 * Registers the GraphQL object type named Company so that selections can reference it.
 */
package com.telmedor.payrolladmin.onboarding.graphql.type

import com.apollographql.apollo.api.ObjectType

class Company {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Company").build()
  }
}
