/*
 * Inline DSL entry point: builds a CashReserveTransactionMap by running the block on a fresh
 * builder that uses the scope's scalar adapters, e.g. buildCashReserveTransaction { amount = 5.0
 * }.
 */
@file:JvmName("CashReserveTransactionKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildCashReserveTransaction(block: (CashReserveTransactionBuilder.()
    -> Unit)): CashReserveTransactionMap {
  val builder = com.telmedor.money.data.service.type.CashReserveTransactionBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
