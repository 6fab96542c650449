/*
 * Lets callers inside a builder scope build the payload map from a configuration block in one
 * call.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildDeclineW4SigningForPaycheckOptimizationPayload(block:
    DeclineW4SigningForPaycheckOptimizationPayloadBuilder.() -> Unit):
    DeclineW4SigningForPaycheckOptimizationPayloadMap =
    DeclineW4SigningForPaycheckOptimizationPayloadBuilder(this.customScalarAdapters).apply(block).build()
