/*
 * Runs the caller's block on a fresh builder using this scope's scalar adapters, then returns the
 * built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildWalletManualEntryAccount(block: WalletManualEntryAccountBuilder.() -> Unit
) : WalletManualEntryAccountMap {
    val builder = WalletManualEntryAccountBuilder(customScalarAdapters)
    return builder.apply(block).build()
}
