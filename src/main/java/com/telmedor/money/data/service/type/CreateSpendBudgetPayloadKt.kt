/*
 * Provides a DSL entry point that creates a builder with the scope's scalar adapters, applies the
 * caller's block, and returns the built map.
 */
@file:JvmName("CreateSpendBudgetPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCreateSpendBudgetPayload(block: CreateSpendBudgetPayloadBuilder.() -> Unit):
    CreateSpendBudgetPayloadMap {
  val builder = CreateSpendBudgetPayloadBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
