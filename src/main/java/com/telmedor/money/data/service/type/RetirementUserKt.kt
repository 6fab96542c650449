/*
 * Creates a RetirementUserBuilder with the scope's adapters, applies the block, then builds the
 * map.
 */
@file:JvmName("RetirementUserKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildRetirementUser(
  block: RetirementUserBuilder.() -> Unit
): RetirementUserMap = RetirementUserBuilder(customScalarAdapters).apply(block).build()
