/*
 * Builds a dismiss-result union value with a typename chosen by the caller.
 */
@file:JvmName("DismissTodoResultKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildOtherDismissTodoResult(
  typename: String,
  block: OtherDismissTodoResultBuilder.() -> Unit,
): OtherDismissTodoResultMap {
  val builder = OtherDismissTodoResultBuilder(customScalarAdapters)
  block(builder)
  // The typename is set after the block runs, so the given name replaces any value the block
  // assigned.
  builder.__typename = typename
  return builder.build()
}
