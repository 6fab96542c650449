/*
 * Builds an OtherMoneyAccountUnionMap by running the caller's block on a fresh builder, then
 * fixing the given typename before building.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherMoneyAccountUnion(
  typename: String,
  block: OtherMoneyAccountUnionBuilder.() -> Unit,
): OtherMoneyAccountUnionMap {
  val builder = OtherMoneyAccountUnionBuilder(customScalarAdapters)
  builder.block()
  // Set after the block runs, so any __typename the block assigns is overwritten by the argument.
  builder.__typename = typename
  return builder.build()
}
