/*
 * Inline DSL entry on BuilderScope: creates a rate connection builder with the scope's scalar
 * adapters, applies the block to it and returns what build() gives.
 */
@file:JvmName("ExpenseCategoryExpenseCategoryRateConnectionKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildExpenseCategoryExpenseCategoryRateConnection(block: ExpenseCategoryExpenseCategoryRateConnectionBuilder.() -> Unit): ExpenseCategoryExpenseCategoryRateConnectionMap = ExpenseCategoryExpenseCategoryRateConnectionBuilder(customScalarAdapters).apply {
    block()
  } .build()
