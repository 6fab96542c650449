/*
 * Makes a builder with the scope's scalar adapters, runs the block on it, and returns the built
 * map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildUpsertBreakWaiverPayload(block: UpsertBreakWaiverPayloadBuilder.() -> Unit): UpsertBreakWaiverPayloadMap = UpsertBreakWaiverPayloadBuilder(customScalarAdapters).apply(block).build()
