/*
 * Exposes the DismissTodoError object type and a factory, so builder scopes can create its
 * builders with their scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class DismissTodoError {
  public companion object : BuilderFactory<DismissTodoErrorBuilder> {
    /**
     * Type descriptor naming the GraphQL object DismissTodoError.
     */
    public val type: ObjectType = ObjectType.Builder("DismissTodoError").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        DismissTodoErrorBuilder = DismissTodoErrorBuilder(customScalarAdapters)
  }
}
