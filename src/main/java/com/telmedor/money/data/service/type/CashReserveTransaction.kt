/*
 * Factory for CashReserveTransaction data. The companion exposes its ObjectType descriptor and
 * creates builders tied to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CashReserveTransaction {
  companion object : BuilderFactory<com.telmedor.money.data.service.type.CashReserveTransactionBuilder>
      {
    public val type: ObjectType =
        ObjectType.Builder("CashReserveTransaction").build()

    /**
     * Returning a new builder per call keeps the field values of separate transactions apart.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.type.CashReserveTransactionBuilder =
        com.telmedor.money.data.service.type.CashReserveTransactionBuilder(customScalarAdapters)
  }
}
