/*
 * Runs the block on a new WalletBuilder and returns its build result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildWallet(block: WalletBuilder.() -> Unit) =
    WalletBuilder(customScalarAdapters).apply(block).build()
