/*
 * Builds a union value whose concrete type is only known from the argument: the block runs first,
 * then typename is assigned, so it overrides any __typename the block set.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherAccountantHomepageTodos(typename: String,
    block: OtherAccountantHomepageTodosBuilder.() -> Unit): OtherAccountantHomepageTodosMap {
  val builder = OtherAccountantHomepageTodosBuilder(customScalarAdapters)
  builder.block()
  builder.__typename = typename
  return builder.build()
}
