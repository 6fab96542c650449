/*
 * Creates a BreakPolicyRuleBuilder from the scope's scalar adapters, applies the caller's block
 * and returns what build() produces.
 */
@file:JvmName("BreakPolicyRuleKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildBreakPolicyRule(block: BreakPolicyRuleBuilder.() -> Unit): BreakPolicyRuleMap {
  val builder = BreakPolicyRuleBuilder(this.customScalarAdapters)
  block(builder)
  return builder.build()
}
