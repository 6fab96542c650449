/*
 * Holds the PlaidConnection schema type descriptor and acts as the factory that gives generic
 * builder code a PlaidConnectionBuilder for given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class PlaidConnection {
  companion object : BuilderFactory<PlaidConnectionBuilder> {
    public val type: ObjectType = ObjectType.Builder("PlaidConnection").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): PlaidConnectionBuilder =
        PlaidConnectionBuilder(customScalarAdapters)
  }
}
