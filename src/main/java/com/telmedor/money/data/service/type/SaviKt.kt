/*
 * Creates a SaviBuilder with the scope's custom scalar adapters, applies the block to it, and
 * returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildSavi(block: SaviBuilder.() -> Unit): SaviMap {
    val builder = SaviBuilder(customScalarAdapters)
    builder.block()
    return builder.build()
}
