/*
 * Shortcut that creates a percentage-split builder from the scope's scalar adapters, applies the
 * caller's block, then builds the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildWalletBankAccountPaycheckPercentageSplit(block: WalletBankAccountPaycheckPercentageSplitBuilder.() -> Unit):
    WalletBankAccountPaycheckPercentageSplitMap =
    WalletBankAccountPaycheckPercentageSplitBuilder(customScalarAdapters).apply(block).build()
