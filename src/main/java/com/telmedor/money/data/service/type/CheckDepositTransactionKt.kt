/*
 * Runs the caller's block on a fresh builder that shares the scope's scalar adapters, then returns
 * the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildCheckDepositTransaction(block: CheckDepositTransactionBuilder.() -> Unit):
    CheckDepositTransactionMap {
  val builder = CheckDepositTransactionBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
