/*
 * The companion creates builders for WalletManualEntryAccount and describes its schema object
 * type, which lists WalletBankAccount as an interface.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class WalletManualEntryAccount {
  companion object : BuilderFactory<WalletManualEntryAccountBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): WalletManualEntryAccountBuilder =
        WalletManualEntryAccountBuilder(customScalarAdapters)

    /**
     * Built once with the companion, so every caller shares this ObjectType.
     */
    val type: ObjectType = ObjectType.Builder(name = "WalletManualEntryAccount")
        .interfaces(listOf(
       WalletBankAccount.type
    ))
        .build()
  }
}
