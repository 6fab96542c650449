/*
 * DSL entry point that creates a builder with the scope's scalar adapters, runs the caller's block
 * on it, then builds the map.
 */
@file:JvmName("CustomerMaximumAdvanceAmountPerAdvanceKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCustomerMaximumAdvanceAmountPerAdvance(block: CustomerMaximumAdvanceAmountPerAdvanceBuilder.() -> Unit):
    CustomerMaximumAdvanceAmountPerAdvanceMap =
    CustomerMaximumAdvanceAmountPerAdvanceBuilder(customScalarAdapters).apply(block).build()
