/*
 * Lets a builder scope create a debit account builder from its own scalar adapters, run the block,
 * and return the built map.
 */
@file:JvmName("WalletDebitAccountKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildWalletDebitAccount(block: WalletDebitAccountBuilder.() -> Unit): WalletDebitAccountMap =
    WalletDebitAccountBuilder(customScalarAdapters).apply(block).build()
