/*
 * Companion names the GraphQL SupportInfo object type and, as a BuilderFactory, creates
 * SupportInfoBuilder instances tied to the given scalar adapters.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SupportInfo {
  companion object : BuilderFactory<SupportInfoBuilder> {
    val type: ObjectType = ObjectType.Builder("SupportInfo").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): SupportInfoBuilder =
        SupportInfoBuilder(customScalarAdapters)
  }
}
