/*
 * Provides the DSL entry point: inside a BuilderScope it creates a TimeOffEnrolledPolicyBuilder
 * with the scope's scalar adapters, applies the caller's block to it, then builds the resulting
 * map.
 */
@file:JvmName("TimeOffEnrolledPolicyKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

@Suppress(
  "PropertyName",
  "RedundantVisibilityModifier",
  "RemoveEmptyParenthesesFromLambdaCall",
  "RemoveRedundantQualifierName",
  "UNCHECKED_CAST",
  "UnusedImport",
  "unused",
)
public inline fun BuilderScope.buildTimeOffEnrolledPolicy(
    block: TimeOffEnrolledPolicyBuilder.() -> Unit): TimeOffEnrolledPolicyMap {
    val builder = TimeOffEnrolledPolicyBuilder(customScalarAdapters)

    // The block runs before build(), so only the fields it sets, plus __typename, end up in the
    // result.
    builder.block()
    return builder.build()
}
