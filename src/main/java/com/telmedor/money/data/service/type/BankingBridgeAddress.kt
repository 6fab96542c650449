/*
 * Gives the BankingBridgeAddress schema object type and, as a BuilderFactory, creates
 * BankingBridgeAddressBuilder instances for the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class BankingBridgeAddress {
  companion object : BuilderFactory<BankingBridgeAddressBuilder> {
    val type: ObjectType = ObjectType.Builder("BankingBridgeAddress").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        BankingBridgeAddressBuilder = BankingBridgeAddressBuilder(customScalarAdapters)
  }
}
