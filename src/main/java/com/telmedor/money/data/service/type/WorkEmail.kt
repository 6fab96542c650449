/*
 * Describes the WorkEmail GraphQL object type, which declares no interfaces, and supplies
 * WorkEmailBuilder instances bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class WorkEmail {
  companion object : BuilderFactory<WorkEmailBuilder> {
    val type: ObjectType = ObjectType.Builder("WorkEmail").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): WorkEmailBuilder =
        WorkEmailBuilder(customScalarAdapters)
  }
}
