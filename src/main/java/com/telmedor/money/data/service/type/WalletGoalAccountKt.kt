/*
 * Builds a WalletGoalAccountMap by running the block on a fresh builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildWalletGoalAccount(block: WalletGoalAccountBuilder.() -> Unit) =
    WalletGoalAccountBuilder(customScalarAdapters).apply(block).build()
