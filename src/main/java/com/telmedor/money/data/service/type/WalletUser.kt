/*
 * Exposes the WalletUser type descriptor and makes builders bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class WalletUser {
  companion object : BuilderFactory<WalletUserBuilder> {
    /**
     * Created once with the companion, so every access shares one instance.
     */
    val type: ObjectType = ObjectType.Builder("WalletUser").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): WalletUserBuilder =
        WalletUserBuilder(customScalarAdapters)
  }
}
