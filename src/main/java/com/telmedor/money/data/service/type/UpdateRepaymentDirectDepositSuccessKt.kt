/*
 * DSL entry point inside a BuilderScope: a new builder gets the scope's adapters, the block fills
 * it, then it builds the map.
 */
@file:JvmName("UpdateRepaymentDirectDepositSuccessKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildUpdateRepaymentDirectDepositSuccess(block:
    UpdateRepaymentDirectDepositSuccessBuilder.() -> Unit):
    UpdateRepaymentDirectDepositSuccessMap {
  val builder = UpdateRepaymentDirectDepositSuccessBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
