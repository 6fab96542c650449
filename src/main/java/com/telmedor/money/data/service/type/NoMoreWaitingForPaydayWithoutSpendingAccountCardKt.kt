/*
 * Entry point inside a BuilderScope: constructs the without-spending-account builder with the
 * scope's scalar adapters, applies block, and returns its built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildNoMoreWaitingForPaydayWithoutSpendingAccountCard(block: NoMoreWaitingForPaydayWithoutSpendingAccountCardBuilder.() -> Unit): NoMoreWaitingForPaydayWithoutSpendingAccountCardMap =
    NoMoreWaitingForPaydayWithoutSpendingAccountCardBuilder(customScalarAdapters).apply(block).build()
