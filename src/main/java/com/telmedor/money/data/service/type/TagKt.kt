/*
 * Runs a configuration block on a fresh TagBuilder and returns the built TagMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildTag(block: TagBuilder.() -> Unit): TagMap =
    TagBuilder(customScalarAdapters).apply(block).build()
