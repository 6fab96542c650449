/*
 * Configures a fresh WalletUserBuilder with the scope's scalar adapters and returns its built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildWalletUser(block: WalletUserBuilder.() -> Unit): WalletUserMap {
  val builder = WalletUserBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
