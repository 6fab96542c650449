/*
 * Runs the block on a new builder that shares the scope's adapters, then builds the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildApprovedWorkLocation(block: ApprovedWorkLocationBuilder.() -> Unit):
    ApprovedWorkLocationMap = ApprovedWorkLocationBuilder(customScalarAdapters).apply(block).build()
