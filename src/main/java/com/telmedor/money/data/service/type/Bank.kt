/*
 * The companion object is Bank's builder factory: it passes the scalar adapters to a new
 * BankBuilder and exposes the schema object type named Bank.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Bank {
  companion object : BuilderFactory<BankBuilder> {
    public val type: ObjectType = ObjectType.Builder("Bank").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): BankBuilder =
        BankBuilder(customScalarAdapters)
  }
}
