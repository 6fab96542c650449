/*
 * Runs block on a new DirectUploadHeaderBuilder that uses the scope's custom scalar adapters, and
 * returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildDirectUploadHeader(block: DirectUploadHeaderBuilder.() -> Unit): DirectUploadHeaderMap =
    DirectUploadHeaderBuilder(this.customScalarAdapters).apply(block).build()
