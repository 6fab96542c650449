/*
 * Declares Wallet as a schema object type, and its companion creates WalletBuilder instances bound
 * to the given adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Wallet {
  companion object : BuilderFactory<WalletBuilder> {
    val type: ObjectType = ObjectType.Builder("Wallet").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): WalletBuilder =
        WalletBuilder(customScalarAdapters)
  }
}
