/*
 * Creates a PerformScheduledModalInteractionPayload builder with the scope's scalar adapters,
 * applies the block, and returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildPerformScheduledModalInteractionPayload(block: PerformScheduledModalInteractionPayloadBuilder.() -> Unit): PerformScheduledModalInteractionPayloadMap =
    PerformScheduledModalInteractionPayloadBuilder(customScalarAdapters).apply(block).build()
