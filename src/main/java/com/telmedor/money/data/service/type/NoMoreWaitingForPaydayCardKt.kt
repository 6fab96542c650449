/*
 * Creates a card builder with the scope's scalar adapters, applies the block to it, and returns
 * build().
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildNoMoreWaitingForPaydayCard(block: NoMoreWaitingForPaydayCardBuilder.() -> Unit): NoMoreWaitingForPaydayCardMap =
    NoMoreWaitingForPaydayCardBuilder(customScalarAdapters).apply(block).build()
