/*
 * Links the GraphQL object type OneTimeReimbursement to its builder: the companion serves as a
 * BuilderFactory, creating each OneTimeReimbursementBuilder with the caller's custom scalar
 * adapters.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class OneTimeReimbursement {
  companion object : BuilderFactory<OneTimeReimbursementBuilder> {
    val type: ObjectType = ObjectType.Builder("OneTimeReimbursement").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OneTimeReimbursementBuilder =
        OneTimeReimbursementBuilder(customScalarAdapters)
  }
}
