/*
 * Lets a builder scope create a PageInfoMap in a single call.
 */
@file:JvmName("PageInfoKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildPageInfo(block: PageInfoBuilder.() -> Unit): PageInfoMap =
    PageInfoBuilder(customScalarAdapters).apply(block).build()
