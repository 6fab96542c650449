/*
 * Describes the GraphQL object type for a debit wallet account and provides the factory that
 * creates its builder for assembling account data.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class WalletDebitAccount {
  companion object : BuilderFactory<WalletDebitAccountBuilder> {
    /**
     * Listing WalletBankAccount.type as an interface lets debit accounts appear wherever that
     * interface type is expected.
     */
    val type: ObjectType = ObjectType.Builder("WalletDebitAccount").interfaces(listOf(WalletBankAccount.type)).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): WalletDebitAccountBuilder =
        WalletDebitAccountBuilder(customScalarAdapters)
  }
}
