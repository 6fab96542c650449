/*
 * Declares the schema object type named InstantPayTransferFees, with no interfaces, and its
 * companion acts as the factory that creates a fee builder bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class InstantPayTransferFees {
  companion object : BuilderFactory<InstantPayTransferFeesBuilder> {
    val type: ObjectType = ObjectType.Builder("InstantPayTransferFees").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        InstantPayTransferFeesBuilder = InstantPayTransferFeesBuilder(customScalarAdapters)
  }
}
