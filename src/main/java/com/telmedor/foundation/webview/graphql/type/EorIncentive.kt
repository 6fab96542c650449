/*
 * Describes the GraphQL EorIncentive object type. The companion holds its type descriptor and, as
 * a builder factory, creates EorIncentiveBuilder instances bound to the supplied scalar adapters.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class EorIncentive {
  public companion object : BuilderFactory<EorIncentiveBuilder> {
    public val type: ObjectType = ObjectType.Builder("EorIncentive").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): EorIncentiveBuilder =
        EorIncentiveBuilder(customScalarAdapters)
  }
}
