/*
 * Shortcut that creates an amount-split builder from the scope's scalar adapters, applies the
 * caller's block, then builds the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildWalletBankAccountPaycheckAmountSplit(block: WalletBankAccountPaycheckAmountSplitBuilder.() -> Unit):
    WalletBankAccountPaycheckAmountSplitMap = WalletBankAccountPaycheckAmountSplitBuilder(customScalarAdapters).apply(block).build()
