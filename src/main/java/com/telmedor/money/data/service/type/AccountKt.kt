@file:JvmName("AccountKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * An interface cannot be a response typename, so the caller supplies the concrete one.
 */
public inline fun BuilderScope.buildOtherAccount(typename: String, block: OtherAccountBuilder.() -> Unit): OtherAccountMap {
  val builder = OtherAccountBuilder(customScalarAdapters)
  builder.block()
  // The typename is applied after the block so it cannot be overridden there
  builder.__typename = typename
  return builder.build()
}
