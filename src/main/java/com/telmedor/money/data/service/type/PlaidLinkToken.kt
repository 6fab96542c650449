/*
 * Holds the PlaidLinkToken schema type descriptor and acts as the factory that gives generic
 * builder code a PlaidLinkTokenBuilder for given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class PlaidLinkToken {
  companion object : BuilderFactory<PlaidLinkTokenBuilder> {
    public val type: ObjectType = ObjectType.Builder("PlaidLinkToken").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): PlaidLinkTokenBuilder =
        PlaidLinkTokenBuilder(customScalarAdapters)
  }
}
