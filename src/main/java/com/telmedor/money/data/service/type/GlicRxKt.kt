/*
 * Entry point for the DSL: builds a GlicRxMap by running block on a fresh GlicRxBuilder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildGlicRx(block: GlicRxBuilder.() -> Unit): GlicRxMap =
    GlicRxBuilder(customScalarAdapters).apply(block).build()
