/*
 * Builds a WalletBankAccount map for the concrete type named by typename.
 */
@file:JvmName("WalletBankAccountKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherWalletBankAccount(
  typename: String,
  block: OtherWalletBankAccountBuilder.()->Unit
): OtherWalletBankAccountMap {
  val builder = OtherWalletBankAccountBuilder(customScalarAdapters)
  builder.block()
  // Assigned after the block runs, so this typename replaces any typename the block set.
  builder.__typename = typename
  return builder.build()
}
