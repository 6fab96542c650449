/*
 * Describes the GraphQL object type for a goal wallet account and provides the factory that
 * creates its builder for assembling account data.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class WalletGoalAccount {
  companion object : BuilderFactory<WalletGoalAccountBuilder> {
    /**
     * Like debit accounts, goal accounts declare WalletBankAccount.type as their interface, so
     * both can appear where that type is expected.
     */
    val type: ObjectType = ObjectType.Builder("WalletGoalAccount").interfaces(listOf(WalletBankAccount.type))
        .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): WalletGoalAccountBuilder =
        WalletGoalAccountBuilder(customScalarAdapters)
  }
}
