/*
 * Gives a DSL entry point. It makes a builder with the scope's scalar adapters, runs the caller's
 * block on it, and returns the built map.
 */
@file:JvmName("BankingBridgeOnboardCustomerInvalidInputKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildBankingBridgeOnboardCustomerInvalidInput(block:
    BankingBridgeOnboardCustomerInvalidInputBuilder.() -> Unit):
    BankingBridgeOnboardCustomerInvalidInputMap {
  val builder = BankingBridgeOnboardCustomerInvalidInputBuilder(this.customScalarAdapters)
  block(builder)
  return builder.build()
}
