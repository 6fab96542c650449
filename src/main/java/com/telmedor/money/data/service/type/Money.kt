/*
 * Data-builder entry for the Money object type. The companion exposes its schema type, which has
 * no declared fields, and creates MoneyBuilder instances tied to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Money {
  companion object : BuilderFactory<MoneyBuilder> {
    val type: ObjectType = ObjectType.Builder("Money").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): MoneyBuilder =
        MoneyBuilder(customScalarAdapters)
  }
}
