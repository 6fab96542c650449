/*
 * Creates a link-token builder from the scope's scalar adapters, applies the caller's block, then
 * returns the built map.
 */
@file:JvmName("PlaidLinkTokenKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildPlaidLinkToken(
    block: PlaidLinkTokenBuilder.() -> Unit): PlaidLinkTokenMap {
  val builder = PlaidLinkTokenBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
