/*
 * Creates a builder with the scope's scalar adapters, runs the block on it, then returns the built
 * map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildCompensationDetails(block: CompensationDetailsBuilder.() -> Unit) =
  CompensationDetailsBuilder(customScalarAdapters).apply(block).build()
