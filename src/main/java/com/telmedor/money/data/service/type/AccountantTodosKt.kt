/*
 * Builds an AccountantTodos value whose concrete typename the caller must name.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherAccountantTodos(typename: String, block: OtherAccountantTodosBuilder.() -> Unit):
    OtherAccountantTodosMap =
    OtherAccountantTodosBuilder(customScalarAdapters).apply {
      block()
      // This is set after block() runs, so the typename argument overrides any value set inside
      // the block.
      __typename = typename
    }.build()
