/*
 * CheckImage's companion names its GraphQL object type and acts as the factory that makes
 * CheckImageBuilder instances with the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CheckImage {
  companion object : BuilderFactory<CheckImageBuilder> {
    val type: ObjectType = ObjectType.Builder("CheckImage").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CheckImageBuilder =
        CheckImageBuilder(customScalarAdapters)
  }
}
