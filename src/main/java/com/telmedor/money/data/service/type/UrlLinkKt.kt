/*
 * Runs the block on a new UrlLinkBuilder with the scope's adapters, then builds it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildUrlLink(block: UrlLinkBuilder.() -> Unit): UrlLinkMap = UrlLinkBuilder(customScalarAdapters).apply(block).build()
