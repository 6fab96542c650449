/*
 * Builds a DismissInsightCardPayload map inside a builder scope, passing that scope's custom
 * scalar adapters to a fresh builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildDismissInsightCardPayload(block:
    DismissInsightCardPayloadBuilder.() -> Unit): DismissInsightCardPayloadMap =
    DismissInsightCardPayloadBuilder(customScalarAdapters).apply(block).build()
