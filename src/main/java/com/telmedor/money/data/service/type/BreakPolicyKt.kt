/*
 * Creates a BreakPolicyBuilder with the scope's scalar adapters, runs the caller's block on it and
 * returns the built map.
 */
@file:JvmName("BreakPolicyKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildBreakPolicy(block: BreakPolicyBuilder.() -> Unit): BreakPolicyMap {
  val builder = BreakPolicyBuilder(this.customScalarAdapters)
  block(builder)
  return builder.build()
}
