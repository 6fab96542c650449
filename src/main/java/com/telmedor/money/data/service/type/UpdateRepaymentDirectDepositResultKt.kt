/*
 * Builds a union result of a caller-chosen typename by running the block on a fresh builder, then
 * stamping the typename.
 */
@file:JvmName("UpdateRepaymentDirectDepositResultKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherUpdateRepaymentDirectDepositResult(typename: String,
    block: OtherUpdateRepaymentDirectDepositResultBuilder.() -> Unit):
    OtherUpdateRepaymentDirectDepositResultMap {
  val builder = OtherUpdateRepaymentDirectDepositResultBuilder(customScalarAdapters)
  block(builder)
  // Set after the block runs, so this argument overrides any typename the block assigned.
  builder.__typename = typename
  return builder.build()
}
