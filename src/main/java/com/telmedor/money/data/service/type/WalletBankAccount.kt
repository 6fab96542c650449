/*
 * Declares WalletBankAccount as a schema interface type. Its companion creates
 * OtherWalletBankAccountBuilder instances, which leaves a concrete typename to be set separately.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.InterfaceType

class WalletBankAccount {
  companion object : BuilderFactory<OtherWalletBankAccountBuilder> {
    val type: InterfaceType = InterfaceType.Builder("WalletBankAccount").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherWalletBankAccountBuilder = OtherWalletBankAccountBuilder(customScalarAdapters)
  }
}
