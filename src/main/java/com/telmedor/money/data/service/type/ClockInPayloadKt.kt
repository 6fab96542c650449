/*
 * Builds a ClockInPayload map from a builder that has the scope's custom scalar adapters and is
 * set up by the block.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.DataBuilderDsl

inline fun BuilderScope.buildClockInPayload(block: ClockInPayloadBuilder.() -> Unit): ClockInPayloadMap =
    ClockInPayloadBuilder(customScalarAdapters).apply(block).build()
